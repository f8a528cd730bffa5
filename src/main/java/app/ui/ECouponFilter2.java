package app.ui;

import com.torlanix.data.model.ecoupon.ECouponDetail;

/**
 * Keeps the e-coupons that a sale page may show: those with a wording.
 */
final class ECouponFilter2 implements ListHelper.Predicate {
    private final PromotionListBuilder builder;

    ECouponFilter2(PromotionListBuilder builder) {
        this.builder = builder;
    }

    @Override
    public boolean test(Object item) {
        return !StringUtils.isBlank(((ECouponDetail) item).EcouponWording);
    }
}
