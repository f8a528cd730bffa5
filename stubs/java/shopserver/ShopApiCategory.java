// Part of the stand-in shop server (see ShopServer): the category browsing's endpoints (a page of
// the products of one of the data's "categories", sorted by price or newest first; the products
// of a list of ids, for the browse history).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ShopApiCategory {
    private ShopApiCategory() {
    }

    static void register(final ShopServer server) {
        final JsonObject shop = server.shop;
        server.route("GET", "/webapi/ShopCategory/GetSalePageList/{shopId}/{shopCategoryId}", params -> {
            List<JsonObject> found = ShopApiSearch.found(shop, "", params.get("shopcategoryid"));
            ShopApiSearch.sort(found, params.get("order"));
            JsonObject data = new JsonObject();
            data.addProperty("TotalSize", found.size());
            data.add("SalePageList", salePages(ShopServer.page(found, params)));
            return ShopServer.reply("API0001", "", data);
        });
        server.route("GET", "/webapi/SalePage/GetSalePageListByIds", params -> {
            List<JsonObject> found = new ArrayList<>();
            for (String id : params.get("ids").split(",")) {
                JsonObject product = ShopApiProduct.product(shop, Integer.parseInt(id));
                if (product != null) {
                    found.add(product);
                }
            }
            return ShopServer.reply("API0001", "", salePages(found));
        });
    }

    /** The products as the app's short sale pages. */
    static JsonArray salePages(List<JsonObject> products) {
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
