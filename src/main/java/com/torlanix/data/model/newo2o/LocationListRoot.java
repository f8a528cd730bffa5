package com.torlanix.data.model.newo2o;

/**
 * All the shop's stores, nearest first when asked with coordinates.
 */
public class LocationListRoot extends LocationListByCityRoot {
}
