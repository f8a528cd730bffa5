// Part of the stand-in shop server (see ShopServer): the search's endpoints (the data's
// "hotKeywords", suggestions from the product titles, and the products found by keyword and
// category, sorted and paged).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ShopApiSearch {
    private ShopApiSearch() {
    }

    static void register(final ShopServer server) {
        final JsonObject shop = server.shop;
        server.route("GET", "/webapi/Search/GetShopHotKeywordList/{shopId}", params -> {
            JsonArray keywords = new JsonArray();
            JsonArray all = shop.getAsJsonArray("hotKeywords");
            for (int i = 0; i < all.size() && i < Integer.parseInt(params.get("count")); i++) {
                keywords.add(all.get(i));
            }
            JsonObject reply = new JsonObject();
            reply.add("Data", keywords);
            return reply;
        });
        server.route("GET", "/webapi/Search/GetShopSalePageTermListByKeyword", params -> {
            JsonArray terms = new JsonArray();
            for (JsonObject product : found(shop, params.get("keyword"), "")) {
                JsonObject term = new JsonObject();
                term.add("Term", product.get("Title"));
                terms.add(term);
            }
            return terms;
        });
        server.route("GET", "/webapi/Search/GetShopSalePageBySearch/{shopId}", params -> search(shop, params));
    }

    /** Sorts the products by the order asked: PriceAsc, PriceDesc, or else newest first. */
    static void sort(List<JsonObject> found, String order) {
        Comparator<JsonObject> price = Comparator.comparingDouble(product -> product.get("Price").getAsDouble());
        found.sort("PriceAsc".equals(order) ? price : "PriceDesc".equals(order) ? price.reversed()
                : Comparator.comparingLong((JsonObject product) -> product.get("Id").getAsLong()).reversed());
    }

    /** The products whose title holds the keyword (any case), of the category if one is given. */
    static List<JsonObject> found(JsonObject shop, String keyword, String categoryId) {
        String word = keyword == null ? "" : keyword.toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : shop.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (product.get("Title").getAsString().toLowerCase(Locale.ROOT).contains(word)
                    && (categoryId == null || categoryId.isEmpty() || categoryId.equals(product.get("CategoryId").getAsString()))) {
                found.add(product);
            }
        }
        return found;
    }

    /** A page of the products found; the sort key (taxonomy) is PriceAsc, PriceDesc or newest first. */
    private static JsonObject search(JsonObject shop, Map<String, String> params) {
        List<JsonObject> found = found(shop, params.get("keyword"), params.get("filterOptions"));
        sort(found, params.get("taxonomy"));
        JsonArray list = new JsonArray();
        for (JsonObject product : ShopServer.page(found, params)) {
            JsonObject salePage = new JsonObject();
            salePage.add("SalePageId", product.get("Id"));
            salePage.add("Title", product.get("Title"));
            salePage.add("Price", product.get("Price"));
            list.add(salePage);
        }
        JsonObject data = new JsonObject();
        data.addProperty("TotalSize", found.size());
        data.add("SalePageList", list);
        return ShopServer.reply("API0001", "", data);
    }
}
