package app.ui;

import com.torlanix.data.model.ecoupon.ECouponDetail;

/**
 * Told when the member taps an e-coupon's pick button.
 */
public interface ECouponPickClickListener {
    void onPickClick(ECouponDetail detail);
}
