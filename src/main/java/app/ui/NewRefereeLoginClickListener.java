/*
 * Dialog button handler that sends the referee insert request for the owner fragment with the
 * stored guid, the constructor's type and the saved newrefereelogin flag. RefereeInsertSubscriber
 * handles the response, and the subscription is handed to the fragment.
 */
package app.ui;

import android.content.DialogInterface;

import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Subscription;

final class NewRefereeLoginClickListener implements DialogInterface.OnClickListener {

	/**
	 * Package-visible so RefereeInsertSubscriber can reach the fragment through this listener.
	 */
	final ContentRedirectActivity fragment;
	private int type;

	NewRefereeLoginClickListener(final ContentRedirectActivity fragment, final int type) {
		this.fragment = fragment;
		this.type = type;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {

		final String guid = new PreferenceStore().getString("com.torlanix.app.guid");
		final Subscription subscription = TorlaNixApiClient
				.insertAppReferee(guid, 357, type, null,
						RefereePreferences.getBoolean("newrefereelogin", this.fragment.store.preferences))
				.subscribe(new RefereeInsertSubscriber(NewRefereeLoginClickListener.this));
		this.fragment.addSubscription(subscription);
	}
}
