/*
 * Sends a tap on one sticky tab to the tab click listener held by the StickyTab. It passes the
 * tab's position, its item and the tab's current height.
 */
package app.ui;

import android.view.View;

import com.torlanix.product.productplus.stickytab.StickyTab;

public final class StickyTabClickListener implements View.OnClickListener {

	private StickyTab tab;
	private int position;
	private SalePageActivity.TabItem listener;

	public StickyTabClickListener(StickyTab tab, int position, SalePageActivity.TabItem listener) {
		this.tab = tab;
		this.position = position;
		this.listener = listener;
	}

	@Override
	public final void onClick(View v) {
		// Without a registered tab click listener, the tap is ignored.
		if (StickyTab.getTabClickListener(tab) != null) {
			// The height is read at tap time, so it reflects the current layout.
			int height = tab.getHeight();
			StickyTab.getTabClickListener(tab).onTabClick(position, listener, height);
		}
	}
}
