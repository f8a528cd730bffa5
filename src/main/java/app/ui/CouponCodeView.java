/*
 * Coupon info view that shows only the coupon code, with the extra info hidden and the action view
 * invisible.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class CouponCodeView extends BaseCouponInfoView {
	public CouponCodeView(Context context) {
		super(context);
	}

	public CouponCodeView(Context context, AttributeSet set) {
		super(context, set);
	}

	public CouponCodeView(Context context, AttributeSet set, int i) {
		super(context, set, i);
	}

	@Override
	protected final View inflateView() {
		// With attachToRoot true, inflate attaches the layout to this view and returns this view,
		// not the layout root.
		return LayoutInflater.from(this.getContext()).inflate(R.layout.coupon_code_view, this, true);
	}

	@Override
	protected final void initViews() {
	}

	@Override
	protected final void initListeners() {
	}

	@Override
	protected final void refresh() {
		this.resetViews();
		this.extraInfoView.setVisibility(View.GONE);
		this.getContext();
		this.labelText.setText("\u5238\u865f");
		// INVISIBLE keeps the action view's space in the layout, unlike the GONE extra info view
		// above.
		this.actionView.setVisibility(View.INVISIBLE);
		// A null coupon or code clears any earlier value.
		if (this.coupon != null && this.coupon.CouponCode != null) {
			this.valueText.setText(this.coupon.CouponCode);
		} else {
			this.valueText.setText("");
		}

	}
}
