/*
 * Handles the result of taking a coupon for a coupon presenter. On success it marks the coupon as
 * taken, refreshes the coupon button and shows a toast; for a first-download coupon it also
 * records in preferences that the coupon was picked. On failure it may record the same flag and
 * lock the button, then shows an error dialog whose button goes back.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.torlanix.data.model.php.PhpCouponTakeStatus;

final class CouponTakeSubscriber extends BaseSubscriber {
    private CouponPresenter fragment;

    CouponTakeSubscriber(CouponPresenter theFragment) {
        this.fragment = theFragment;
    }

    @Override
    public final void onNext(Object theObject) {
        PhpCouponTakeStatus status = (PhpCouponTakeStatus) theObject;
        // The loading view is hidden before the null check, so it also clears when no status
        // arrives.
        this.fragment.loadingView.setVisibility(View.GONE);
        CouponPresenter theFragment = this.fragment;
        // A null status stops here, with nothing else changed.
        if (status == null) return;
        if (StringUtils.isEqual(status.status, "success")) {
            if (theFragment.couponItem != null && theFragment.couponItem.coupon != null) {
                theFragment.couponItem.coupon.user_take_status = true;
            }
            theFragment.couponButton.setCouponRemainStatus(theFragment.couponItem, theFragment.couponIndex);
            Toast.makeText(theFragment.hostContext.getApplicationContext(), theFragment.getString(R.string.coupon_pick_success_alert), Toast.LENGTH_SHORT).show();
            // The kind is compared lowercased, so any casing of appfirstdownload counts; commit
            // writes the flag synchronously before returning.
            if (theFragment.couponItem.getCoupon().kind.toLowerCase().equals("appfirstdownload")) {
                PreferenceStore2 preferences = new PreferenceStore2(theFragment.getActivity());
                SharedPreferences.Editor edit = preferences.preferences.edit();
                edit.putBoolean("com.coupon.is.firstdownload.picked", true);
                edit.commit();
                return;
            }
            return;
        }
        // A failure on a first-download coupon with return code APIC2001 is treated as already
        // taken: the flag is stored, and the button is disabled with the taken text and background
        // level 2.
        if (theFragment.couponItem.getCoupon().kind.toLowerCase().equals("appfirstdownload")
                && "APIC2001".equalsIgnoreCase(status.ReturnCode)) {
            PreferenceStore2 preferences2 = new PreferenceStore2(theFragment.getActivity());
            SharedPreferences.Editor edit2 = preferences2.preferences.edit();
            edit2.putBoolean("com.coupon.is.firstdownload.picked", true);
            edit2.commit();
            CouponButton button = theFragment.couponButton;
            String text = button.getContext().getString(R.string.coupon_button_taken);
            button.getBackground().setLevel(2);
            button.setEnabled(false);
            button.setText(text);
        }
        // Every non-success status, after the optional step above, ends in this dialog showing the
        // server message; confirming it triggers a back press.
        DialogHelper.ErrorDialogBuilder builder = new DialogHelper.ErrorDialogBuilder(
                theFragment.getActivity());
        builder.title = builder.activity.getString(R.string.error_dialog_title);
        builder.message = status.msg;
        builder.listener = new BackPressDialogListener(theFragment);
        builder.show();
    }
}
