package app.ui;

import android.content.Context;

import com.torlanix.data.model.promotion.Promotion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Names and groups of promotions.
 */
public final class TierNameFormatter {

    /** The promotions by TypeDef; CrmPromotion and NormalPromotion are always there. */
    public static Map<String, ArrayList<Promotion>> groupByType(ArrayList<Promotion> promotions) {
        Map<String, ArrayList<Promotion>> groups = new HashMap<>();
        groups.put("CrmPromotion", new ArrayList<Promotion>());
        groups.put("NormalPromotion", new ArrayList<Promotion>());
        if (promotions != null) {
            for (Promotion promotion : promotions) {
                if (groups.containsKey(promotion.TypeDef)) {
                    groups.get(promotion.TypeDef).add(promotion);
                }
            }
        }
        return groups;
    }

    /** The tag of a promotion: "Discount" or "Gift", for a total amount or a quantity. */
    public static String getTypeLabel(String conditionType, String discountType) {
        return ("TotalQty".equals(conditionType) ? "Qty " : "") + ("FreeGift".equals(discountType) ? "Gift" : "Discount");
    }

    static String format(Context context, String cardName) {
        return StringUtils.isBlank(cardName) ? "" : cardName.trim();
    }
}
