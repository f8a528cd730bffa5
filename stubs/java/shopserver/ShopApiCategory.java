// Part of the stand-in shop server (see ShopServer): the category browsing's endpoint (a page of
// the products of one of the data's "categories", sorted by price or newest first).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class ShopApiCategory {
    private ShopApiCategory() {
    }

    static void register(final ShopServer server) {
        final JsonObject shop = server.shop;
        server.route("GET", "/webapi/ShopCategory/GetSalePageList/{shopId}/{shopCategoryId}", params -> {
            List<JsonObject> found = ShopApiSearch.found(shop, "", params.get("shopcategoryid"));
            Comparator<JsonObject> price = Comparator.comparingDouble(product -> product.get("Price").getAsDouble());
            String order = params.get("order");
            found.sort("PriceAsc".equals(order) ? price : "PriceDesc".equals(order) ? price.reversed()
                    : Comparator.comparingLong((JsonObject product) -> product.get("Id").getAsLong()).reversed());
            int start = Math.min(found.size(), Integer.parseInt(params.get("startIndex")));
            int end = Math.min(found.size(), start + Integer.parseInt(params.get("maxCount")));
            JsonArray list = new JsonArray();
            for (JsonObject product : found.subList(start, end)) {
                JsonObject salePage = new JsonObject();
                salePage.add("SalePageId", product.get("Id"));
                salePage.add("Title", product.get("Title"));
                salePage.add("Price", product.get("Price"));
                salePage.add("SuggestPrice", product.get("SuggestPrice"));
                salePage.addProperty("PicUrl", "//shop/images/" + product.get("Id"));
                list.add(salePage);
            }
            JsonObject data = new JsonObject();
            data.addProperty("TotalSize", found.size());
            data.add("SalePageList", list);
            return ShopServer.reply("API0001", "", data);
        });
    }
}
