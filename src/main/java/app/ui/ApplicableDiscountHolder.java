/*
 * Binds a section header that shows a fixed Chinese label over matching discount promotions. The
 * label view is looked up once in the constructor and reused on every bind.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class ApplicableDiscountHolder extends SectionAdapter.SectionViewHolder {
	private TextView titleView;

	@Override
	public final void bind(CartSection item) {
		// The cast means this holder only accepts DividerItem sections; any other CartSection
		// throws ClassCastException here.
		super.bind((DividerItem) item);
		titleView.setText("已符合折扣活動");
	}

	public ApplicableDiscountHolder(View itemView) {
		super(itemView);
		titleView = (TextView) itemView.findViewById(R.id.divider_title_text);
	}
}
