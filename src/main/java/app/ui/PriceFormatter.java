package app.ui;

import android.content.Context;

/**
 * Records where this launch came from: a push message's code, "ref" for a link, or "direct".
 */
public class PriceFormatter {
    private final Context context;

    public PriceFormatter(Context context) {
        this.context = context;
    }

    public void track(String source) {
        AnalyticsTracker.trackEvent("App", "Open", source);
    }

    /** A price as the shop shows it, e.g. 1234.6 as "$1,235". */
    public static String format(double price) {
        return "$" + String.format("%,.0f", price);
    }
}
