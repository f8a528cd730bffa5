// Stand-in for Insider's push SDK, an outside service: a message handed to it is only logged.
package com.useinsider.insider;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

public final class Insider {
    public static final Insider Instance = new Insider();

    public void handleFCMNotification(Context context, RemoteMessage message) {
        Log.i("Insider", "push " + message.getData());
    }
}
