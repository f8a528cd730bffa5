package com.torlanix.data.model.locationwizard;

public class LocationWizardBeaconInfoRoot {
}
