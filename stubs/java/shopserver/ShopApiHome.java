// Part of the stand-in shop server (see ShopServer): the main screen's endpoints (shop
// introduction, hot-sale ranking, home layout templates, blog modules, recommended sale pages;
// the side menu's activities and store coupons).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
                JsonObject product = ShopApiProduct.product(shop, ranked.get(i).getAsInt());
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
        server.route("GET", "/webapi/LayoutTemplateData/GetShopHomeAllLoayoutTemplateData/{shopId}",
                params -> shop.get("homeLayouts"));
        server.route("GET", "/webapi/Official/GetInfoModuleForApp/{shopId}", params -> infoModules(shop, params));
        server.route("GET", "/webapi/SalePage/GetOfficialRecommendSalePageList/{shopId}",
                params -> recommendations(shop, params));
        server.route("GET", "/webapi/Activity/GetActivityList/{shopId}", params -> {
            JsonObject list = new JsonObject();
            list.add("ActivityList", shop.get("activities"));
            return list;
        });
        server.route("GET", "/webapi/Activity/GetActivityDetail/{shopId}/{id}", params -> {
            for (JsonElement activity : shop.getAsJsonArray("activities")) {
                if (activity.getAsJsonObject().get("ActivityId").getAsString().equals(params.get("id"))) {
                    return ShopServer.reply("API0001", "", activity);
                }
            }
            return ShopServer.reply("API0002", "no such activity", null);
        });
    }

    /** The info modules asked for as infos[i].InfoModuleId, in the order asked. */
    private static JsonArray infoModules(JsonObject shop, Map<String, String> params) {
        JsonArray modules = new JsonArray();
        for (int i = 0; params.containsKey("infos[" + i + "].InfoModuleId"); i++) {
            String id = params.get("infos[" + i + "].InfoModuleId");
            for (JsonElement module : shop.getAsJsonArray("infoModules")) {
                if (module.getAsJsonObject().get("ModuleId").getAsString().equals(id)) {
                    modules.add(module);
                }
            }
        }
        return modules;
    }

    /**
     * The shop's sale pages in the categories cidList[i] (all without any), newest first, from
     * startIndex on, at most maxCount.
     */
    private static JsonObject recommendations(JsonObject shop, Map<String, String> params) {
        List<String> categories = new ArrayList<>();
        for (int i = 0; params.containsKey("cidList[" + i + "]"); i++) {
            categories.add(params.get("cidList[" + i + "]"));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : shop.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (categories.isEmpty() || categories.contains(product.get("CategoryId").getAsString())) {
                found.add(product);
            }
        }
        ShopApiSearch.sort(found, null);
        JsonArray data = new JsonArray();
        for (JsonObject product : ShopServer.page(found, params)) {
            JsonObject salePage = new JsonObject();
            salePage.add("SalePageId", product.get("Id"));
            salePage.add("Title", product.get("Title"));
            salePage.add("PicUrl", product.get("PicUrl"));
            salePage.add("Price", product.get("Price"));
            salePage.add("SuggestPrice", product.get("SuggestPrice"));
            boolean soldOut = true;
            for (JsonElement sku : product.getAsJsonArray("Skus")) {
                soldOut &= sku.getAsJsonObject().get("Stock").getAsInt() == 0;
            }
            salePage.addProperty("IsSoldOut", soldOut);
            data.add(salePage);
        }
        JsonObject result = new JsonObject();
        result.add("Data", data);
        return result;
    }
}
