/*
 * Shows a dialog listing six share targets and keeps its views in fields for
 * ShareItemClickListener. The constructor stores the activity and its WindowManager, which the
 * listener uses for the screen size. show must run before any click, since only show assigns
 * window, shareList, qrLayout, statusText and qrImage. buildShareUrl supplies the link for the QR
 * and copy targets.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public final class ShareDialog
{
  public Activity activity;
  public LinearLayout qrLayout;
  public ListView shareList;
  public TextView statusText;
  public Window window;
  public ImageView qrImage;
  /**
   * The listener is created together with this dialog, so it reaches the same fields that show
   * assigns later.
   */
  public ShareItemClickListener itemClickListener = new ShareItemClickListener(this);
  WindowManager windowManager;

  public ShareDialog(FragmentActivity fragmentActivity)
  {
    this.activity = fragmentActivity;
    this.activity.getApplicationContext();
    this.windowManager = (WindowManager)this.activity.getSystemService("window");
  }

  /**
   * The order matches the listener's position switch and must match R.array.share_app_targets:
   * index 2 is the QR code and index 5 is copy.
   */
  private static final Integer[] ICONS = { R.drawable.icon_shop_introduction_line, R.drawable.facebook_icon_v2,
      R.drawable.share_icon_qrcode, R.drawable.share_icon_sms, R.drawable.share_icon_email, R.drawable.share_icon_copy };

  /** Opens the list of share targets in a dialog; a tapped row shares the app that way. */
  public void show()
  {
    Dialog dialog = new Dialog(this.activity);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.share_dialog);
    this.window = dialog.getWindow();
    this.shareList = (ListView)this.window.findViewById(R.id.share_list);
    this.qrLayout = (LinearLayout)this.window.findViewById(R.id.share_qr_layout);
    this.statusText = (TextView)this.window.findViewById(R.id.share_qr_text);
    this.qrImage = (ImageView)this.window.findViewById(R.id.share_qr_image);
    this.shareList.setAdapter(new ShareAppAdapter(this.activity,
        this.activity.getResources().getStringArray(R.array.share_app_targets), ICONS));
    this.shareList.setOnItemClickListener(this.itemClickListener);
    dialog.show();
  }

  // Uses the custom host when one is configured, otherwise the default host
  static String buildShareUrl()
  {
    String str;
    // An absent custom host and an empty one both fall back to HostProvider's string; the
    // listener's line, link, SMS and email branches repeat this test inline.
    if ((!CustomHostConfig.hasKeyL()) || (CustomHostConfig.getKeyL().isEmpty()))
      str = "http://" + HostProvider.getSecondaryString() + CookieDomainProvider.getCookieDomain();
    else
      str = "http://" + CustomHostConfig.getKeyL() + CookieDomainProvider.getCookieDomain();
    return str;
  }
}
