package com.torlanix.data.model.php;

/**
 * A coupon of the shop's older coupon service.
 */
public class PhpCouponItem {
}
