/*
 * Receives the referee location list response and stores it on the owner. On API0001 it opens the
 * location dialog; any other code shows the server message as a location error, and a null result
 * is ignored.
 */
package app.ui;

import com.torlanix.data.model.referee.RefereeLocationList;

final class RefereeLocationListSubscriber extends BaseSubscriber {

	private ContentRedirectActivity owner;

	RefereeLocationListSubscriber(final ContentRedirectActivity owner) {

		this.owner = owner;
	}

	@Override
	public final void onNext(final Object result) {

		final RefereeLocationList result2 = (RefereeLocationList) result;
		this.owner.locationList = result2;
		if (this.owner.locationList != null) {
			if (ApiReturnCode.API0001.toString().equals(this.owner.locationList.getReturnCode())) {

				ContentRedirectActivity.showLocationDialog(this.owner);

			} else {
				ContentRedirectActivity.showLocationError(this.owner, this.owner.locationList.getMessage());
			}
		}
	}
}
