package app.ui;

import java.util.TimeZone;

/**
 * Dates as the shop's API gives them.
 */
public final class ApiTokenProvider {

    /** The day of the time (millis) in the time zone of the offset (e.g. "+0800"), as yyyy/MM/dd. */
    public static String formatDate(long time, String timezone) {
        return DateFormatter.format(time, "yyyy/MM/dd",
                TimeZone.getTimeZone("GMT" + (timezone == null ? "" : timezone)));
    }
}
