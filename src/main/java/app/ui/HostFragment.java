package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torlanix.retrofit.TorlaNixApiClient;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Region;

/**
 * The side menu's store authorization (location wizard): the member's store code and phone, and,
 * when the store's beacon comes within reach, the code typed here bound to the store.
 */
public class HostFragment extends SubscriptionFragment {
    /** A beacon reading's proximity by its distance (DateRangeChecker.classifyDistance). */
    enum Proximity {
        Immediate, Near, Far, Unknown
    }

    EditText inputView;
    TextView memberCodeView;
    TextView cellPhoneView;
    TextView statusView;
    boolean beaconFound;
    private BeaconManager beaconManager;
    private final Region region = new Region("store");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.host_fragment, container, false);
        inputView = view.findViewById(R.id.host_input);
        memberCodeView = view.findViewById(R.id.host_member_code);
        cellPhoneView = view.findViewById(R.id.host_cell_phone);
        statusView = view.findViewById(R.id.host_status);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addSubscription(TorlaNixApiClient.getMemberInfo().subscribe(new MemberInfoSubscriber(this)));
        beaconManager = BeaconManager.getInstanceForApplication(getActivity());
        beaconManager.addRangeNotifier(new BeaconRangeObserver(this));
        beaconManager.startRangingBeaconsInRegion(region);
    }

    @Override
    public void onDestroyView() {
        beaconManager.stopRangingBeaconsInRegion(region);
        beaconManager.removeAllRangeNotifiers();
        super.onDestroyView();
    }

    static void onBeaconBound(HostFragment fragment) {
        fragment.statusView.setText(R.string.host_beacon_binding);
    }

    static void setBeaconFound(HostFragment fragment, boolean found) {
        fragment.beaconFound = found;
        fragment.statusView.setText(R.string.host_beacon_bound);
    }
}
