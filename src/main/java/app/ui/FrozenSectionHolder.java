/*
 * Binds the frozen-goods section header with a fixed Chinese title and a tinted icon. It looks up
 * the same view ids as the refrigerated header, so both share one layout.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class FrozenSectionHolder extends SectionAdapter.SectionViewHolder {
	private TextView titleView;
	private ImageView iconView;

	@Override
	public final void bind(CartSection item) {
		super.bind((FrozenSectionItem) item);
		titleView.setText("冷凍商品");
		// The same colour is passed as both tint arguments, so the icon keeps that colour in every
		// state.
		DrawableHelper.tintImage(iconView, 0xFF23ACD7, 0xFF23ACD7);
	}

	public FrozenSectionHolder(View itemView) {
		super(itemView);
		this.titleView = (TextView) itemView.findViewById(R.id.cart_refrigerated_section_title);
		this.iconView = (ImageView) itemView.findViewById(R.id.cart_refrigerated_section_icon);
	}
}
