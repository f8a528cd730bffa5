package com.torlanix.data.model.locationwizard;

import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * The answer to a store beacon's member binding (addLocationMemberRequest).
 */
public class LocationWizardBeaconInfoRoot extends ReturnCode {
}
