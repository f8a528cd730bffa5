package app.ui;

import android.content.Context;

/**
 * Tells the kinds of promotion apart by their type and discount type.
 */
final class PromotionTypeUtils {
    private PromotionTypeUtils() {
    }

    /** Whether the promotion asks for a quantity to be reached. */
    static boolean isReachQty(String typeDef, String discountTypeDef) {
        return typeDef != null && typeDef.startsWith("ReachQty");
    }

    /** Whether the promotion gives a free gift. */
    static boolean isGift(String typeDef, String discountTypeDef) {
        return "FreeGift".equals(discountTypeDef) || (typeDef != null && typeDef.endsWith("FreeGift"));
    }

    static String formatMemberCardName(Context context, String cardName) {
        return cardName == null ? "" : cardName;
    }
}
