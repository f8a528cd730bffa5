/*
 * Wraps one e-coupon detail record in a holder with a public field.
 */
package app.ui;

import com.torlanix.data.model.ecoupon.ECouponIncludeDetail;

public final class ECouponHolder {
    public ECouponIncludeDetail detail;

    public ECouponHolder(ECouponIncludeDetail detail)
    {
        this.detail = detail;
    }
}
