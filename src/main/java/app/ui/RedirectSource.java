package app.ui;

/**
 * The screen that opened an e-coupon's detail.
 */
public enum RedirectSource {
    FROM_ECOUPON, FROM_MEMBER_ZONE, FROM_SHOPPING_CART
}
