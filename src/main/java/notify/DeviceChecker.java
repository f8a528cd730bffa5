package notify;

import android.content.Context;

import android.support.v4.app.NotificationManagerCompat;

/** Whether the device can show the app's push notifications. */
public final class DeviceChecker {
    public static boolean isSupported(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
