/*
 * Dialog button handler that turns on the owner's loading state, then fills its list from the
 * LocationList of the response the owner last stored.
 */
package app.ui;

import android.content.DialogInterface;

final class LocationListClickListener implements DialogInterface.OnClickListener {

	private ContentRedirectActivity owner;

	LocationListClickListener(final ContentRedirectActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ContentRedirectActivity.setLoading(this.owner, true);
		this.owner.populateLocations(this.owner.locationList.getDatum().LocationList);
	}

}
