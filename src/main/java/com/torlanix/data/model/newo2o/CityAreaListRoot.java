package com.torlanix.data.model.newo2o;

public class CityAreaListRoot {
}
