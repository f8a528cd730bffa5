/*
 * Dialog button handler that closes the dialog, puts the owner's adapter selection back to the
 * owner's default index, and redraws the list.
 */
package app.ui;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

	private ContentRedirectActivity owner;

	DismissClickListener(final ContentRedirectActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		this.owner.adapter.selectedIndex = this.owner.defaultIndex;
		this.owner.adapter.notifyDataSetChanged();
	}

}
