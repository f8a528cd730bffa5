package app.ui;

import android.content.Context;

/**
 * The tier's card name as the member card shows it.
 */
final class TierNameFormatter {
    private TierNameFormatter() {
    }

    static String format(Context context, String cardName) {
        return StringUtils.isBlank(cardName) ? "" : cardName.trim();
    }
}
