package com.torlanix.data.model.locationwizard;

/**
 * The answer to a store beacon's member binding (addLocationMemberRequest).
 */
public class LocationWizardBeaconInfoRoot {
    public String ReturnCode;
    public String Message;

    public String getReturnCode() {
        return ReturnCode;
    }
}
