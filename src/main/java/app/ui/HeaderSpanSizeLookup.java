/*
 * Grid span lookup that asks the activity's adapter for each position's view type. Items of view
 * type 4 get one span and every other type gets two.
 */
package app.ui;

import android.support.v7.widget.GridLayoutManager;

final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

	private SalePageActivity fragment;

	HeaderSpanSizeLookup(SalePageActivity fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final int getSpanSize(int position) {
		int viewType = this.fragment.adapter.getItemViewType(position);
		return viewType == 4 ? 1 : 2;
	}
}
