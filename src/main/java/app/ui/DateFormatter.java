package app.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats a time in a time zone with a date pattern.
 */
final class DateFormatter {
    private DateFormatter() {
    }

    static String format(long time, String pattern, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(timeZone);
        return format.format(new Date(time));
    }

    /** The day of a time in the device's time zone, counted from 1970-01-01. */
    static long toDay(long time) {
        return (time + TimeZone.getDefault().getOffset(time)) / 86400000L;
    }

    /** The day of a "yyyy-MM-dd" date. */
    static long parseDay(String date) throws ParseException {
        return toDay(parseMillis(date));
    }

    static long parseMillis(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date).getTime();
    }
}
