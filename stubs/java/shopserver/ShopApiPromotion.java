// Part of the stand-in shop server (see ShopServer): the promotions' endpoints (the shop's
// promotion list, filtered by type, sorted and paged, from the shop's "promotions").
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ShopApiPromotion {
    private ShopApiPromotion() {
    }

    static void register(final ShopServer server) {
        final JsonObject shop = server.shop;
        server.route("GET", "/WebAPI/PromotionV2/GetList/{shopId}", params -> promotionList(shop, params));
    }

    /**
     * The promotions of type typeDef (all without one), newest first or, with orderBy
     * ComingToEnd, the nearest end first, from startIndex on, at most maxCount, and their count.
     * The shop's "promotionListMessage", when set, is answered as an API0002 message.
     */
    static JsonObject promotionList(JsonObject shop, Map<String, String> params) {
        if (shop.has("promotionListMessage")) {
            return ShopServer.reply("API0002", shop.get("promotionListMessage").getAsString(), null);
        }
        String typeDef = params.get("typeDef");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : shop.getAsJsonArray("promotions")) {
            JsonObject promotion = element.getAsJsonObject();
            if (typeDef == null || typeDef.isEmpty() || typeDef.equals(promotion.get("TypeDef").getAsString())) {
                found.add(promotion);
            }
        }
        if ("ComingToEnd".equals(params.get("orderBy"))) {
            found.sort(Comparator.comparingLong(promotion -> time(promotion, "EndDateTime")));
        } else {
            found.sort(Comparator.comparingLong((JsonObject promotion) -> time(promotion, "StartDateTime")).reversed());
        }
        int start = Integer.parseInt(params.get("startIndex"));
        int end = Math.min(found.size(), start + Integer.parseInt(params.get("maxCount")));
        JsonArray list = new JsonArray();
        for (JsonObject promotion : found.subList(Math.min(start, end), end)) {
            list.add(promotion);
        }
        JsonObject data = new JsonObject();
        data.add("PromotionList", list);
        data.addProperty("PromotionCount", found.size());
        return ShopServer.reply("API0001", "", data);
    }

    /** The milliseconds of a "/Date(ms)/" field. */
    static long time(JsonObject object, String name) {
        String date = object.get(name).getAsString();
        return Long.parseLong(date.substring(6, date.length() - 2));
    }
}
