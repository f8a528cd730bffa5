/*
 * Location provider listener that reloads the owner's locations whenever a new fix arrives; a
 * failed fix triggers no action.
 */
package app.ui;

import android.location.Location;

final class LocationCallback implements LocationProvider.Listener {

	private ContentRedirectActivity owner;

	LocationCallback(final ContentRedirectActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onLocationChanged(final Location location) {
		ContentRedirectActivity.refreshLocations(this.owner);
	}

	@Override
	public final void onLocationFailed() {
	}

}
