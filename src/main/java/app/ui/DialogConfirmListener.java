/*
 * Turns a dialog button click into ConfirmDialog.Listener.onConfirm, whichever button it is
 * attached to; a null listener makes the click throw.
 */
package app.ui;

import android.content.DialogInterface;

final class DialogConfirmListener implements DialogInterface.OnClickListener {
	private ConfirmDialog.Listener listener;

	DialogConfirmListener(ConfirmDialog.Listener listener) {
		this.listener = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.listener.onConfirm();
	}
}
