/*
 * Holder for sections that display nothing.
 */
package app.ui;

import android.view.View;

public final class EmptySectionHolder extends SectionAdapter.SectionViewHolder<CartSection> {

	public EmptySectionHolder(View itemView) {
		super(itemView);
	}

	/**
	 * Does not call super.bind, so the base holder's stored item stays unset.
	 */
	@Override
	public final void bind(CartSection item) {
	}
}
