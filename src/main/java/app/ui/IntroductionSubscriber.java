package app.ui;

import com.torlanix.data.model.shopinfo.ShopIntroduction;

/**
 * Badges the side menu's e-coupon entry from the shop introduction's coupons.
 */
final class IntroductionSubscriber extends BaseSubscriber<ShopIntroduction> {
    private final SideBarFragment fragment;

    IntroductionSubscriber(SideBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(ShopIntroduction introduction) {
        fragment.couponChecked = true;
        fragment.updateECouponBadge(introduction);
    }
}
