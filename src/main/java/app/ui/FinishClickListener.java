/*
 * Dialog button handler that finishes the activity hosting the owner fragment, whichever button
 * was pressed.
 */
package app.ui;

import android.content.DialogInterface;

final class FinishClickListener implements DialogInterface.OnClickListener {

	private ContentRedirectActivity owner;

	FinishClickListener(final ContentRedirectActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.owner.getActivity().finish();
	}

}
