package app.ui;

import android.view.View;

import com.torlanix.data.model.ecoupon.ECouponDetail;

/**
 * The pick button of an ECouponPickView: hands its coupon to the view's pick listener.
 */
final class ECouponClickListener implements View.OnClickListener {
    private final ECouponPickView view;
    private final ECouponDetail detail;

    ECouponClickListener(ECouponPickView view, ECouponDetail detail) {
        this.view = view;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        if (view.clickListener != null) {
            view.clickListener.onPickClick(detail);
        }
    }
}
