package app.ui;

import android.content.Context;

/** Helpers for the promotion types and member tiers that the cart shows. */
final class PromotionTypeUtils {
    static String formatMemberCardName(Context context, String cardName) {
        return cardName == null ? "" : cardName;
    }
}
