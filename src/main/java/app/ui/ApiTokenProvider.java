package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the shop's API gives them.
 */
public final class ApiTokenProvider {

    /** The day of the time (millis) in the time zone of the offset (e.g. "+0800"), as yyyy/MM/dd. */
    public static String formatDate(long time, String timezone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT" + (timezone == null ? "" : timezone)));
        return format.format(new Date(time));
    }
}
