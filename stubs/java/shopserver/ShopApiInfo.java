// Part of the stand-in shop server (see ShopServer): the info modules' endpoints (articles,
// albums and videos with their products).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class ShopApiInfo {
    private ShopApiInfo() {
    }

    static void register(final ShopServer server) {
        final JsonObject modules = server.shop.getAsJsonObject("infoModules");
        server.route("GET", "/webapi/InfoModule/GetArticleList/{shopId}",
                params -> page(modules.getAsJsonArray("articles"), params));
        server.route("GET", "/webapi/InfoModule/GetAlbumList/{shopId}",
                params -> page(modules.getAsJsonArray("albums"), params));
        server.route("GET", "/webapi/InfoModule/GetVideoList/{shopId}",
                params -> page(modules.getAsJsonArray("videos"), params));
    }

    /** The page pageNo (from 1) of pageSize entries. */
    private static JsonObject page(JsonArray all, Map<String, String> params) {
        int size = Integer.parseInt(params.get("pageSize"));
        int from = (Integer.parseInt(params.get("pageNo")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) {
            page.add(all.get(i));
        }
        return ShopServer.reply("API0001", "", page);
    }
}
