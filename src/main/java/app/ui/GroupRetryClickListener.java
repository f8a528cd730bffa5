/*
 * Turns a click into a call on the group holder's listener.
 */
package app.ui;

import android.view.View;

final class GroupRetryClickListener implements View.OnClickListener {
	private ShoppingCartGroupViewHolder holder;

	GroupRetryClickListener(ShoppingCartGroupViewHolder groupHolder) {
		holder = groupHolder;
	}

	@Override
	public final void onClick(View v) {
		// Reads the listener at click time, so a listener replaced on the holder after
		// construction is still used.
		holder.listener.call();
	}
}
