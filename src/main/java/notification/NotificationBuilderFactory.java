package notification;

import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.torlanix.R;

/** A builder of a push notification on the app's channel, closed when tapped. */
public final class NotificationBuilderFactory {
    public static NotificationCompat.Builder create(Context context) {
        return new NotificationCompat.Builder(context, NotificationInitializer.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setAutoCancel(true);
    }
}
