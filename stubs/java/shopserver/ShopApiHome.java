// Part of the stand-in shop server (see ShopServer): the main screen's endpoints (shop
// introduction, hot-sale ranking).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ShopApiHome {
    private ShopApiHome() {
    }

    static void register(final ShopServer server) {
        final JsonObject shop = server.shop;
        server.route("GET", "/webapi/Shop/GetShopintroduction/{shopId}", params -> {
            JsonObject introduction = new JsonObject();
            introduction.add("ShopIntroduceEntity_2", shop.get("shopIntroduction"));
            return introduction;
        });
        server.route("GET", "/webapi/SalePage/GetHotSaleRanking/{shopId}", params -> {
            JsonArray ranked = shop.getAsJsonObject("ranking").getAsJsonArray(params.get("type"));
            int maxCount = Integer.parseInt(params.get("maxCount"));
            JsonArray data = new JsonArray();
            for (int i = 0; ranked != null && i < ranked.size() && i < maxCount; i++) {
                JsonObject product = product(shop, ranked.get(i).getAsLong());
                JsonObject item = new JsonObject();
                item.addProperty("HotSaleRanking_SalePageId", product.get("Id").getAsLong());
                item.add("HotSaleRanking_SalePageTitle", product.get("Title"));
                item.add("HotSaleRanking_PicUrl", product.get("PicUrl"));
                item.add("HotSaleRanking_Price", product.get("Price"));
                item.add("HotSaleRanking_SuggestPrice", product.get("SuggestPrice"));
                data.add(item);
            }
            JsonObject ranking = new JsonObject();
            ranking.add("data", data);
            return ranking;
        });
    }

    private static JsonObject product(JsonObject shop, long id) {
        for (JsonElement product : shop.getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("Id").getAsLong() == id) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }
}
