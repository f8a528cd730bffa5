/*
 * Spacer cart section with a fixed view type code; getCount returns 14dp in device pixels.
 */
package app.ui;

import android.util.TypedValue;

public final class SpacerItem implements CartSection {
	private int viewType;

	public SpacerItem() {
		viewType = 10013;
	}

	@Override
	public final int getItemType() {
		return viewType;
	}

	@Override
	public final int getCount() {
		// Rounded after conversion: at density 1.5, 14dp gives 21 pixels.
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 14, TorlaNixApplication.getAppResources().getDisplayMetrics()));
	}
}
