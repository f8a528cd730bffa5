// Part of the stand-in shop server (see ShopServer): the stores where a cart can be picked up, which are
// the shop's "refereeStores", paged from the offset "height" by "maxCount" and filtered by "keyword".
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ShopApiCartStores {
    private ShopApiCartStores() {
    }

    static void register(final ShopServer server) {
        final JsonObject shop = server.shop;
        server.route("GET", "/webapi/ShoppingCart/GetShoppingCartLocationList/{shopId}", params -> {
            String keyword = params.getOrDefault("keyword", "");
            int from = Integer.parseInt(params.get("height"));
            int count = Integer.parseInt(params.get("maxCount"));
            JsonArray page = new JsonArray();
            int index = 0;
            for (JsonElement element : shop.getAsJsonArray("refereeStores")) {
                JsonObject store = element.getAsJsonObject();
                if (store.get("Name").getAsString().contains(keyword) && index++ >= from && page.size() < count) {
                    JsonObject location = store.deepCopy();
                    location.remove("Employees");
                    page.add(location);
                }
            }
            return ShopServer.reply("API0001", "", page);
        });
    }
}
