/*
 * Action item for resending a verification code, labelled 重發驗證碼 with the resend icon and a sort
 * order of 0, plus a static helper that reads a device identifier.
 */
package app.ui;

import android.content.Context;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;

import com.crashlytics.android.Crashlytics;

public class ResendCodeItem implements ActionItem {

    public Context context;

    /**
     * Uses the telephony device ID when there is one. Otherwise it falls back to
     * Settings.Secure.ANDROID_ID and logs a non-fatal Crashlytics report each time that fallback
     * is taken.
     */
    public static String readDeviceId(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = telephonyManager.getDeviceId();
        if (deviceId == null) {
            deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            Crashlytics.logException(new Exception("Device Id call"));
        }

        return deviceId;
    }

    public ResendCodeItem() {
    }

    public ResendCodeItem(FragmentActivity context) {
        this.context = context;
    }

    @Override
    public String getLabel() {
        return "重發驗證碼";
    }

    @Override
    public int getTypeId() {
        return R.drawable.action_bar_icon_resend_password;
    }

    @Override
    public int getSortOrder() {
        return 0;
    }
}
