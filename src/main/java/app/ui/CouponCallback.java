package app.ui;

import android.view.View;

/**
 * What a coupon's use button does when tapped.
 */
public interface CouponCallback extends View.OnClickListener {
}
