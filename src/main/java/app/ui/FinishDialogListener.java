/*
 * Finishes the helper's activity when the dialog button it is attached to is clicked, ignoring the
 * dialog and the button index.
 */
package app.ui;

import android.content.DialogInterface;

final class FinishDialogListener implements DialogInterface.OnClickListener {
	private ActivityDialogHelper host;

	FinishDialogListener(ActivityDialogHelper host) {
		this.host = host;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.host.activity.finish();
	}
}
