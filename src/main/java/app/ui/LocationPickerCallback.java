package app.ui;

import com.torlanix.data.model.memberzone.VipShopInfo;
import com.torlanix.event.MemberzoneSettingShowDialogEvent;

/**
 * Puts the picked location into the member settings' form.
 */
final class LocationPickerCallback {
    private final MemberzoneSettingFragment fragment;

    LocationPickerCallback(MemberzoneSettingFragment fragment) {
        this.fragment = fragment;
    }

    void onLocationPicked(MemberzoneSettingShowDialogEvent event, VipShopInfo.Location location) {
        fragment.memberForm.locationSelector.setSelectedLocationId(location.Id);
        event.getView().setText(location.Name);
    }
}
