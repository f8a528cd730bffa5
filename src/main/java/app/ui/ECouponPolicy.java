package app.ui;

/**
 * The clock that a coupon's validity is judged by.
 */
final class ECouponPolicy {
    static ECouponPolicy instance;

    long getNowMillis() {
        return System.currentTimeMillis();
    }
}
