package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.torlanix.data.model.memberzone.VipShopInfo;
import com.torlanix.event.MemberzoneSettingShowDialogEvent;
import com.torlanix.retrofit.TorlaNixApiClient;

/**
 * Lists the shop's VIP locations (getVipShopInfo) for the member to pick one.
 */
final class LocationPicker {

    void show(final Context context, final MemberzoneSettingShowDialogEvent event, final LocationPickerCallback callback,
            final DialogInterface.OnClickListener cancelListener) {
        TorlaNixApiClient.getVipShopInfo(357).subscribe(new BaseSubscriber<VipShopInfo>() {
            @Override
            public void onNext(VipShopInfo shopInfo) {
                final java.util.List<VipShopInfo.Location> locations = shopInfo.Data.LocationList;
                String[] names = new String[locations.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = locations.get(i).Name;
                }
                new AlertDialog.Builder(context)
                        .setItems(names, (dialog, which) -> callback.onLocationPicked(event, locations.get(which)))
                        .setNegativeButton(R.string.cancel, cancelListener)
                        .show();
            }
        });
    }
}
