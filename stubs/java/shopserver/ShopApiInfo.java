// Part of the stand-in shop server (see ShopServer): the info modules' endpoints (articles,
// albums and videos with their products) and, in place of Facebook's Graph API, the app token and
// the shop's fan page feed.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class ShopApiInfo {
    private ShopApiInfo() {
    }

    static void register(final ShopServer server) {
        final JsonObject modules = server.shop.getAsJsonObject("infoContents");
        server.route("GET", "/webapi/InfoModule/GetArticleList/{shopId}",
                params -> page(modules.getAsJsonArray("articles"), params));
        server.route("GET", "/webapi/InfoModule/GetAlbumList/{shopId}",
                params -> page(modules.getAsJsonArray("albums"), params));
        server.route("GET", "/webapi/InfoModule/GetVideoList/{shopId}",
                params -> page(modules.getAsJsonArray("videos"), params));
        server.route("GET", "/webapi/InfoModule/GetArticleDetail/{id}",
                params -> detail(server.shop, modules.getAsJsonArray("articles"), params.get("id")));
        server.route("GET", "/webapi/InfoModule/GetAlbumDetail/{id}",
                params -> detail(server.shop, modules.getAsJsonArray("albums"), params.get("id")));
        server.route("GET", "/webapi/InfoModule/GetVideoDetail/{id}",
                params -> detail(server.shop, modules.getAsJsonArray("videos"), params.get("id")));
        final JsonObject facebook = server.shop.getAsJsonObject("facebook");
        server.route("GET", "/v2.6/oauth/access_token", params -> appToken(facebook, params));
        server.route("GET", "/v2.6/{pageId}/feed", params -> {
            if (!facebook.has("token") || !facebook.get("token").getAsString().equals(params.get("access_token"))) {
                return graphError("Invalid OAuth access token.");
            }
            if (!facebook.get("pageId").getAsString().equals(params.get("pageid"))) {
                return graphError("Unknown page.");
            }
            JsonObject feed = new JsonObject();
            feed.add("data", facebook.get("posts"));
            return feed;
        });
    }

    /** The Graph API's app token, for the app's id and secret. */
    private static JsonObject appToken(JsonObject facebook, Map<String, String> params) {
        if (!"client_credentials".equals(params.get("grant_type"))
                || !facebook.get("appId").getAsString().equals(params.get("client_id"))
                || !facebook.get("appSecret").getAsString().equals(params.get("client_secret"))) {
            return graphError("Error validating client secret.");
        }
        facebook.addProperty("token", params.get("client_id") + "|" + Long.toHexString(System.nanoTime()));
        JsonObject token = new JsonObject();
        token.add("access_token", facebook.get("token"));
        token.addProperty("token_type", "bearer");
        return token;
    }

    private static JsonObject graphError(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", "OAuthException");
        JsonObject reply = new JsonObject();
        reply.add("error", error);
        return reply;
    }

    /** The module's page with its shop and its products. */
    private static JsonObject detail(JsonObject shop, JsonArray all, String id) {
        for (JsonElement element : all) {
            JsonObject module = element.getAsJsonObject();
            if (module.get("Id").getAsString().equals(id)) {
                JsonObject detail = module.deepCopy();
                detail.add("PublishedDate", module.get("PublishDate"));
                JsonObject shopName = new JsonObject();
                shopName.add("ShopName", shop.getAsJsonObject("appProfile").get("ShopName"));
                detail.add("Shop", shopName);
                JsonArray items = new JsonArray();
                for (JsonElement salePageId : module.getAsJsonArray("SalePageIds")) {
                    JsonObject p = ShopApiProduct.product(shop, salePageId.getAsInt());
                    if (p != null) {
                        JsonObject item = new JsonObject();
                        item.add("SalePageId", p.get("Id"));
                        item.add("Title", p.get("Title"));
                        item.addProperty("PicUrl", "//img/p" + p.get("Id") + ".jpg");
                        item.add("Price", p.get("Price"));
                        item.add("SuggestPrice", p.get("SuggestPrice"));
                        items.add(item);
                    }
                }
                detail.add("ItemList", items);
                return ShopServer.reply("API0001", "", detail);
            }
        }
        return ShopServer.reply("API0002", "no such module", null);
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
