package app.ui;

import android.content.Context;

import com.torlanix.WelcomePageActivity;
import com.torlanix.data.model.shopapp.ShopContractSetting;

/**
 * Last step of the splash load: keeps the shop's contract setting, then lets the splash go on.
 */
public final class StartupSubscriber extends BaseSubscriber<ShopContractSetting> {
    private final WelcomePageActivity activity;

    public StartupSubscriber(WelcomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ShopContractSetting setting) {
        activity.getSharedPreferences("com.torlanix.shopapp.ShopContractSettingUtils", Context.MODE_PRIVATE)
                .edit().putBoolean("com.torlanix.shopapp.iscrmenabled", setting.isCrmEnabled()).apply();
        AppSettings.getInstance().loaded = true;
        WelcomePageActivity.markConfigLoaded(activity, true);
        WelcomePageActivity.navigateIfReady(activity);
    }
}
