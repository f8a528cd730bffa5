package app.ui;

import com.torlanix.data.model.shoppingcart.v4.LocationList;

/**
 * Wraps one LocationList row for the adapter; getLocation and readLocation return the same
 * reference.
 */
public class  LocationItem {
	LocationList location;

	public LocationList getLocation() {
		return this.readLocation();
	}

	public LocationItem(LocationList item) {
		this.location = item;
	}

	public LocationList readLocation() {
		return this.location;
	}
}
