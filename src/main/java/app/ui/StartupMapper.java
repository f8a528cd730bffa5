package app.ui;

import com.torlanix.WelcomePageActivity;
import com.torlanix.data.model.openapp.AppNotificationData;
import com.torlanix.data.model.openapp.AppProfile;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.UUID;

import rx.Observable;
import rx.functions.Func1;

/**
 * First step of the splash load: with the startup data in, makes sure the device has its guid,
 * brings the member's data up to date, asks for the push token, then loads the app settings.
 */
public final class StartupMapper implements Func1<AppNotificationData, Observable<AppProfile>> {
    private final WelcomePageActivity activity;

    public StartupMapper(WelcomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<AppProfile> call(AppNotificationData startupData) {
        MemberDataStore memberDataStore = new MemberDataStore();
        if (memberDataStore.getString("com.torlanix.app.guid") == null) {
            memberDataStore.putString("com.torlanix.app.guid", UUID.randomUUID().toString());
        }
        WelcomePageActivity.syncAuthCookie(activity);
        WelcomePageActivity.requestPush(activity);
        return TorlaNixApiClient.getAppSettings(357);
    }
}
