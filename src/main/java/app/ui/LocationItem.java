package app.ui;

import com.torlanix.data.model.newo2o.LocationListDataList;

/**
 * Wraps one LocationListDataList row for the adapter; getLocation and readLocation return the same
 * reference.
 */
public class  LocationItem {
	LocationListDataList location;

	public LocationListDataList getLocation() {
		return this.readLocation();
	}

	public LocationItem(LocationListDataList item) {
		this.location = item;
	}

	public LocationListDataList readLocation() {
		return this.location;
	}
}
