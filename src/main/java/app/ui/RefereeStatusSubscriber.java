package app.ui;

import android.content.SharedPreferences;

import com.torlanix.data.model.notify.NotifyProfile;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;

/**
 * Keeps the device's push profiles on the settings screen, stores each switch and shows the list.
 */
final class RefereeStatusSubscriber extends BaseSubscriber<NotifyProfileReturnCode> {
    private final LocationRefereeFragment fragment;

    RefereeStatusSubscriber(LocationRefereeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(NotifyProfileReturnCode result) {
        if (result.Data != null && result.Data.APPPushProfileList != null) {
            fragment.profileReturnCode = result;
            SharedPreferences.Editor editor = fragment.getNotifyPrefs().preferences.edit();
            for (NotifyProfile profile : result.Data.APPPushProfileList) {
                NotifyType type = EnumHelper.findByName(profile.type, NotifyType.values());
                if (type != null) {
                    editor.putBoolean(type.prefKey, profile.switchValue);
                }
            }
            editor.commit();
        }
        if (fragment.isAdded()) {
            fragment.refreshItems();
        }
    }
}
