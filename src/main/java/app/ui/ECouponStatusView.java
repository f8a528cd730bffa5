package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The pick button of an e-coupon item: its text tells whether the member may pick the coupon.
 */
public class ECouponStatusView extends TextView {

    public ECouponStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatusInit() {
        setStatus("", false);
    }

    public void setStatusDrawout(CharSequence text) {
        setStatus(text, true);
    }

    public void setStatusYouAlreadyPick() {
        setStatus(getContext().getString(R.string.ecoupon_status_picked), false);
    }

    public void setStatusInvalidateQualification() {
        setStatus(getContext().getString(R.string.ecoupon_status_invalid), false);
    }

    public void setStatusOutOfStock() {
        setStatus(getContext().getString(R.string.ecoupon_status_out_of_stock), false);
    }

    private void setStatus(CharSequence text, boolean enabled) {
        setText(text);
        setEnabled(enabled);
    }
}
