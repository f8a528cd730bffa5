// Part of the stand-in shop server (see ShopServer): each member's traced (favourite) sale pages,
// kept in the shop's "traces" by member card id: add, remove, count and the list.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class ShopApiTrace {
    private ShopApiTrace() {
    }

    static void register(final ShopServer server) {
        final JsonObject shop = server.shop;
        server.route("POST", "/webapi/TraceSalePage/InsertItem/{shopId}", params -> {
            JsonArray traces = traces(shop, params);
            JsonPrimitive id = new JsonPrimitive(Integer.parseInt(params.get("salePageId")));
            if (traces == null) {
                return ShopServer.reply("API0002", "not logged in", null);
            }
            if (!traces.contains(id)) {
                traces.add(id);
            }
            return ShopServer.reply("API0001", "", null);
        });
        server.route("POST", "/webapi/TraceSalePage/DeleteItem/{shopId}", params -> {
            JsonArray traces = traces(shop, params);
            if (traces == null) {
                return ShopServer.reply("API0002", "not logged in", null);
            }
            traces.remove(new JsonPrimitive(Integer.parseInt(params.get("salePageId"))));
            return ShopServer.reply("API0001", "", null);
        });
        server.route("GET", "/webapi/TraceSalePage/TraceSalePageList/{shopId}", params -> {
            JsonArray traces = traces(shop, params);
            return new JsonPrimitive(traces == null ? 0 : traces.size());
        });
        server.route("GET", "/webapi/TraceSalePage/GetDataList/{shopId}", params -> {
            JsonArray pages = new JsonArray();
            JsonArray traces = traces(shop, params);
            for (JsonElement id : traces == null ? new JsonArray() : traces) {
                JsonObject product = ShopApiProduct.product(shop, id.getAsInt());
                JsonObject page = new JsonObject();
                page.add("SalePageId", id);
                page.add("Title", product == null ? null : product.get("Title"));
                page.add("Price", product == null ? null : product.get("Price"));
                pages.add(page);
            }
            JsonObject list = new JsonObject();
            list.add("data", pages);
            return list;
        });
    }

    /** The logged-in member's traced sale page ids, or null without a member. */
    private static JsonArray traces(JsonObject shop, Map<String, String> params) {
        JsonObject member = ShopServer.member(shop, params);
        if (member == null) {
            return null;
        }
        if (!shop.has("traces")) {
            shop.add("traces", new JsonObject());
        }
        String cardId = member.get("MemberCardId").getAsString();
        if (!shop.getAsJsonObject("traces").has(cardId)) {
            shop.getAsJsonObject("traces").add(cardId, new JsonArray());
        }
        return shop.getAsJsonObject("traces").getAsJsonArray(cardId);
    }
}
