package app.ui;

/**
 * Finds e-coupons of a kind in a shop's list.
 */
public class ECouponFinder {
}
