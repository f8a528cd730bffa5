/*
 * Holds a notification builder made from a payload by ArticleListParser, or left null by the
 * no-argument constructor.
 */
package app.ui;

import android.support.v4.app.NotificationCompat;

public class NotificationBuilderHolder {
    public NotificationCompat.Builder builder;

    public NotificationBuilderHolder(NotificationPayload payload) {
        this.builder = ArticleListParser.parse(payload);
    }

    public NotificationBuilderHolder() {
    }
}
