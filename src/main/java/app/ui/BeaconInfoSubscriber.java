/*
 * Subscriber for a beacon info response that marks the beacon as found on the fragment, reached
 * through the owning scan runnable, only when the return code equals API0001; any other code
 * changes nothing.
 */
package app.ui;

import com.torlanix.data.model.locationwizard.LocationWizardBeaconInfoRoot;

final class BeaconInfoSubscriber extends BaseSubscriber {

    private BeaconScanRunnable owner;

    BeaconInfoSubscriber(BeaconScanRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void onNext(Object response) {
        LocationWizardBeaconInfoRoot returnData = (LocationWizardBeaconInfoRoot) response;
        if (returnData.getReturnCode().equals(ApiReturnCode.API0001.toString())) {
            HostFragment.setBeaconFound(owner.owner.fragment, true);
        }
    }
}
