package app.ui;

/**
 * Tells the kinds of e-coupons apart.
 */
public class ECouponTypeChecker {
}
