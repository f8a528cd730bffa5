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

    /** Whether the promotion has a page of its own sale pages: it gives a discount or a gift. */
    static boolean isDetailType(String typeDef, String discountTypeDef) {
        return "Discount".equals(discountTypeDef) || isGift(typeDef, discountTypeDef);
    }

    /** Whether the promotion stands for a list of promotions: a type without a discount of its own. */
    static boolean isListType(String typeDef, String discountTypeDef) {
        return typeDef != null && (discountTypeDef == null || discountTypeDef.isEmpty());
    }

    static String formatMemberCardName(Context context, String cardName) {
        return cardName == null ? "" : cardName;
    }
}
