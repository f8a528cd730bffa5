/*
 * List predicate that passes coupon details whose TypeDef counts as a downloadable promotion under
 * ECouponTypeChecker.isDownloadablePromotion.
 */
package app.ui;

import com.torlanix.data.model.ecoupon.ECouponDetail;

/**
 * 取得可以下載的電子禮金的filter
 */

public final class ECouponFilter implements ListHelper.Predicate {

    private ECouponTypeChecker filter;

    public ECouponFilter(ECouponTypeChecker filter){
        this.filter = filter;
    }

    @Override
    public boolean test(Object couponDetail) {
        // Each element must be an ECouponDetail, or the cast throws ClassCastException.
        return ECouponTypeChecker.isDownloadablePromotion(((ECouponDetail) couponDetail).TypeDef);
    }
}
