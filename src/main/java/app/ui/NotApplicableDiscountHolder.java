/*
 * Binds the header for promotions the cart does not yet satisfy, using a fixed Chinese label and
 * the same title view id as the matching-discount header.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class NotApplicableDiscountHolder extends SectionAdapter.SectionViewHolder {
	private TextView titleView;

	@Override
	public final void bind(CartSection item) {
		// Only SpacerItem sections can be bound here, or the cast throws.
		super.bind((SpacerItem) item);
		titleView.setText("未符合折扣活動");
	}

	public NotApplicableDiscountHolder(View itemView) {
		super(itemView);
		titleView = (TextView) itemView.findViewById(R.id.divider_title_text);
	}
}
