// Stand-in for Emarsys' push SDK, an outside service: it claims no message.
package com.emarsys.service;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public final class EmarsysFirebaseMessagingServiceUtils {
    public static boolean handleMessage(Context context, RemoteMessage message) {
        return false;
    }
}
