/*
 * Decides whether the push notification profiles fetched from the server must be written back, by
 * comparing the last upgraded version in preferences with the installed version code. New users
 * get every switch turned on, and upgraded users get the activity's migration applied. Both cases
 * return the API client's setAppPushProfile request, and anything else yields an empty Observable.
 */
package app.ui;

import android.content.pm.PackageManager;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.notify.NotifyProfile;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;
import rx.functions.Func1;

/**
 * Notify profile return code object mapper
 */
final class NotifyProfileMapper implements Func1
{
    private AppPushActivity context;

    NotifyProfileMapper(AppPushActivity context)
    {
        this.context = context;
    }

    @Override
    public Object call(Object object)
    {
        return this.syncNotifyProfiles((NotifyProfileReturnCode) object);
    }

    /**
     * Sync notify profiles
     *
     * @param apiReturnCodeObj API return code {@code <NotifyProfileReturnCode>}
     * @return API return code
     */
    private Observable<ReturnCode> syncNotifyProfiles(NotifyProfileReturnCode apiReturnCodeObj)
    {
        // A missing value reads as 0, which the checks below treat as having no upgrade record.
        int lastUpgradedAppVersion = this.context.preferences.getInt("lastUpgradedAppVersion", 0);
        // 沒有升級紀錄但已有設定的舊版使用者，視為版本 16
        if (lastUpgradedAppVersion <= 0 &&
                this.context.preferences.contains("com.torlanix.open.setting"))
        {
            // Example: a stored 0 with the settings key present becomes 16, so an installed
            // version code of 20 takes the migration branch from 16 to 20.
            lastUpgradedAppVersion = 16;
        }

        // The package lookup runs before either branch, so if it throws NameNotFoundException,
        // even a new user falls through to the empty result.
        try
        {
            // 比較 version code
            int currentVersion = this.context.getPackageManager()
                    .getPackageInfo(this.context.getPackageName(), 0).versionCode;
            if (lastUpgradedAppVersion <=
                    0)
            {
                // 新使用者，更新全為true
                for (NotifyProfile item : apiReturnCodeObj.Data.APPPushProfileList)
                {
                    item.switchValue = true;
                }
                return TorlaNixApiClient.setAppPushProfile(apiReturnCodeObj);
            }
            else if (lastUpgradedAppVersion <
                    currentVersion)
            {
                // 由之前的版本升上新版，所以本機端與server端需要同步
                this.context.migrateAppPushProfiles(lastUpgradedAppVersion, currentVersion,
                        apiReturnCodeObj.Data.APPPushProfileList);

                return TorlaNixApiClient.setAppPushProfile(apiReturnCodeObj);
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        // Reached when the stored version is equal to or above the installed one, or when the
        // lookup failed; nothing is sent.
        return Observable.empty();
    }
}
