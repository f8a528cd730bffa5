/*
 * Callback contract for a member-zone screen. It covers fragment navigation, redirecting to login,
 * VIP and trace-sale data, messages, errors, activity results and closing the view.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.torlanix.data.model.memberzone.VipMemberDataRoot;
import com.torlanix.data.model.trace.TraceSalePage;

import java.util.ArrayList;

public interface MemberZoneView {

  void clearMemberData();

  void showLoginPage();

  void showFragment(Fragment fragment);

  void setVipData(VipMemberDataRoot data);

  void onFacebookRegistered();

  void refreshMemberZone();

  void onDataLoaded(Object data);

  void showMessage(String message);

  /**
   * Same parameters as the Android activity result callback, so a host can forward results
   * directly.
   */
  void onActivityResult(int requestCode, int resultCode, Intent data);

  String getDecodedString();

  void replaceFragment(Fragment fragment);

  String getSessionToken();

  void setTraceSales(ArrayList<TraceSalePage> salePages);

  void setContext(Context context);

  void addFragment(Fragment fragment);

  void showError(String errorMsg);

  void finishView();
}
