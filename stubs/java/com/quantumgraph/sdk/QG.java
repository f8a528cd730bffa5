// Stand-in for Appier's (QGraph) push SDK, an outside service: it claims no message.
package com.quantumgraph.sdk;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public final class QG {
    private static final QG instance = new QG();

    public static QG getInstance(Context context) {
        return instance;
    }

    public boolean handleRemoteMessage(RemoteMessage message) {
        return false;
    }

    public static void logFcmId(Context context) {
    }
}
