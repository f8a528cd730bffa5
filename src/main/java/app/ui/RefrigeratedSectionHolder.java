/*
 * Binds the refrigerated-goods section header with a fixed Chinese title and an icon tinted with
 * the same colour for both tint arguments.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class RefrigeratedSectionHolder extends SectionAdapter.SectionViewHolder {
	private TextView titleView;
	private ImageView iconView;

	@Override
	public final void bind(CartSection item) {
		// Only RefrigeratedSectionItem sections are accepted here, or the cast throws.
		super.bind((RefrigeratedSectionItem) item);
		titleView.setText("冷藏商品");
		DrawableHelper.tintImage(iconView, 0xFF23ACD7, 0xFF23ACD7);
	}

	public RefrigeratedSectionHolder(View itemView) {
		super(itemView);
		this.titleView = (TextView) itemView.findViewById(R.id.cart_refrigerated_section_title);
		this.iconView = (ImageView) itemView.findViewById(R.id.cart_refrigerated_section_icon);
	}
}
