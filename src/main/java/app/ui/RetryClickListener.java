/*
 * Dialog button handler that asks the owner fragment to retry, whichever button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

final class RetryClickListener implements DialogInterface.OnClickListener {
	private ContentRedirectActivity owner;

	RetryClickListener(final ContentRedirectActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ContentRedirectActivity.retry(this.owner);
	}

}
