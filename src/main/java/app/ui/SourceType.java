package app.ui;

/**
 * What a member-zone offer gives: a coupon or an e-coupon.
 */
enum SourceType {
    Coupon, ECoupon
}
