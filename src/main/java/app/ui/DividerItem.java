/*
 * Spacer-like cart section with a fixed view type code; getCount returns 14dp in pixels rather
 * than a count.
 */
package app.ui;

import android.util.TypedValue;

public final class DividerItem implements CartSection {
	private int viewType;

	public DividerItem() {
		viewType = 10012;
	}

	@Override
	public final int getItemType() {
		return viewType;
	}

	@Override
	public final int getCount() {
		// The value depends on screen density: at density 2.0, 14dp becomes 28 pixels.
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 14, TorlaNixApplication.getAppResources().getDisplayMetrics()));
	}
}
