/*
 * Carries one e-coupon's detail, quantity and discount as a cart section with a fixed view type
 * code. The fields are package-visible so holders in this package can read them directly.
 */
package app.ui;

import android.util.TypedValue;

import com.torlanix.data.model.ecoupon.ECouponCouponDetail;

public final class ECouponItem implements CartSection {
	int quantity;
	ECouponCouponDetail detail;
	double discount;
	private int viewType;

	public ECouponItem(int qty, ECouponCouponDetail couponDetail, double dc) {
		quantity = qty;
		detail = couponDetail;
		discount = dc;
		viewType = 10011;
	}

	@Override
	public final int getItemType() {
		return viewType;
	}

	@Override
	public final int getCount() {
		// Returns 14dp converted to pixels and rounded, not the quantity field.
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 14, TorlaNixApplication.getAppResources().getDisplayMetrics()));
	}
}
