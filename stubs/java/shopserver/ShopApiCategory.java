// Part of the stand-in shop server (see ShopServer): the category browsing's endpoints (a page of
// the products of one of the data's "categories", sorted by price or newest first; the products
// of a list of ids, for the browse history).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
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
            JsonObject data = new JsonObject();
            data.addProperty("TotalSize", found.size());
            data.add("SalePageList", salePages(found.subList(start, end)));
            return ShopServer.reply("API0001", "", data);
        });
        server.route("GET", "/webapi/SalePage/GetSalePageListByIds", params -> {
            List<JsonObject> found = new ArrayList<>();
            for (String id : params.get("ids").split(",")) {
                for (JsonElement product : shop.getAsJsonArray("products")) {
                    if (product.getAsJsonObject().get("Id").getAsString().equals(id)) {
                        found.add(product.getAsJsonObject());
                    }
                }
            }
            return ShopServer.reply("API0001", "", salePages(found));
        });
    }

    /** The products as the app's short sale pages. */
    private static JsonArray salePages(List<JsonObject> products) {
        JsonArray list = new JsonArray();
        for (JsonObject product : products) {
            JsonObject salePage = new JsonObject();
            salePage.add("SalePageId", product.get("Id"));
            salePage.add("Title", product.get("Title"));
            salePage.add("Price", product.get("Price"));
            salePage.add("SuggestPrice", product.get("SuggestPrice"));
            salePage.addProperty("PicUrl", "//shop/images/" + product.get("Id"));
            list.add(salePage);
        }
        return list;
    }
}
