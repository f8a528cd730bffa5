package notify;

import android.content.Context;

import app.ui.NotifySettings;

/** Whether the settings let any push type through (a switch never set is on). */
public final class PushSettings {

    public static boolean isEnabled(Context context) {
        return NotifySettings.isAnyPushEnabled(context);
    }
}
