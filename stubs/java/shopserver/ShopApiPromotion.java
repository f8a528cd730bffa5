// Part of the stand-in shop server (see ShopServer): the promotions' endpoints (the shop's
// promotion list, filtered by type, sorted and paged, from the shop's "promotions"), a promotion's
// detail with the categories of its sale pages, and its sale pages by category, paged.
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
        server.route("GET", "/WebAPI/PromotionV2/GetDetail/{promotionId}", params -> detail(shop, params));
        server.route("GET", "/WebAPI/PromotionV2/GetSalePageList/{shopId}/{promoteId}", params -> salePages(shop, params));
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
        JsonArray list = new JsonArray();
        for (JsonObject promotion : ShopServer.page(found, params)) {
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

    private static JsonObject promotion(JsonObject shop, String id) {
        for (JsonElement element : shop.getAsJsonArray("promotions")) {
            if (element.getAsJsonObject().get("PromotionId").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The promotion's products of the category (all with category 0), in the promotion's order. */
    private static List<JsonObject> products(JsonObject shop, JsonObject promotion, int categoryId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement id : promotion.getAsJsonArray("SalePageIds")) {
            JsonObject product = ShopApiProduct.product(shop, id.getAsInt());
            if (product != null && (categoryId == 0 || product.get("CategoryId").getAsInt() == categoryId)) {
                found.add(product);
            }
        }
        return found;
    }

    /**
     * The promotion with its target (its own sale pages, or the whole shop when it names none), the
     * categories of its sale pages with their counts, and for a member-tier promotion its tier's card.
     */
    static JsonObject detail(JsonObject shop, Map<String, String> params) {
        JsonObject promotion = promotion(shop, params.get("promotionid"));
        if (promotion == null) {
            return ShopServer.reply("API0002", "no such promotion", null);
        }
        JsonObject data = promotion.deepCopy();
        data.addProperty("TargetTypeDef", promotion.has("SalePageIds") ? "PromotionSalePage" : "Shop");
        JsonArray categories = new JsonArray();
        for (JsonElement element : shop.getAsJsonArray("categories")) {
            int count = products(shop, promotion, element.getAsJsonObject().get("Id").getAsInt()).size();
            if (count > 0) {
                JsonObject category = element.getAsJsonObject().deepCopy();
                category.addProperty("Count", count);
                categories.add(category);
            }
        }
        data.add("Category", categories);
        data.addProperty("TotalSalePageCountForAllCategory", products(shop, promotion, 0).size());
        JsonArray tiers = new JsonArray();
        if (promotion.has("MemberCardName")) {
            JsonObject tier = new JsonObject();
            tier.add("CrmShopMemberCardName", promotion.get("MemberCardName"));
            tiers.add(tier);
        }
        data.add("PromotionTargetMemberTierList", tiers);
        return ShopServer.reply("API0001", "", data);
    }

    /** The promotion's sale pages of categoryId (0: all), from startIndex on, at most maxCount. */
    static JsonObject salePages(JsonObject shop, Map<String, String> params) {
        JsonObject promotion = promotion(shop, params.get("promoteid"));
        if (promotion == null) {
            return ShopServer.reply("API0002", "no such promotion", null);
        }
        List<JsonObject> found = products(shop, promotion, Integer.parseInt(params.get("categoryId")));
        JsonArray list = new JsonArray();
        for (JsonObject product : ShopServer.page(found, params)) {
            JsonObject salePage = new JsonObject();
            salePage.add("SalePageId", product.get("Id"));
            for (String key : new String[] {"Title", "Price", "SuggestPrice"}) {
                salePage.add(key, product.get(key));
            }
            list.add(salePage);
        }
        JsonObject data = new JsonObject();
        data.add("SalePageList", list);
        return ShopServer.reply("API0001", "", data);
    }
}
