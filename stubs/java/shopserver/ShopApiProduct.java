// Part of the stand-in shop server (see ShopServer): the product page's endpoints and the cart's
// add, made from the shop's products, their SKUs and stock, and salePageDetails.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

final class ShopApiProduct {
    private ShopApiProduct() {
    }

    static void register(final ShopServer server) {
        final JsonObject shop = server.shop;
        server.route("GET", "/webapi/SalePage/GetSalePage/{id}", params -> {
            JsonObject reply = new JsonObject();
            JsonObject product = product(shop, Integer.parseInt(params.get("id")));
            reply.addProperty("ReturnCode", product == null ? "API0002" : "API0001");
            reply.add("data", product == null ? null : salePage(shop, product));
            return reply;
        });
        server.route("GET", "/webapi/SalePage/GetSalePagePrice/{salePageId}", params -> {
            JsonObject product = product(shop, Integer.parseInt(params.get("salepageid")));
            JsonObject price = new JsonObject();
            price.add("Price", product.get("Price"));
            price.add("SuggestPrice", product.get("SuggestPrice"));
            return price;
        });
        server.route("GET", "/webapi/SalePage/GetSalePageRealTimeData/{salePageId}", params -> {
            JsonObject product = product(shop, Integer.parseInt(params.get("salepageid")));
            if (product == null) {
                return "null";
            }
            JsonObject datum = new JsonObject();
            datum.addProperty("StatusDef", status(shop, product));
            datum.add("Price", product.get("Price"));
            datum.add("SuggestPrice", product.get("SuggestPrice"));
            return datum;
        });
        server.route("POST", "/webapi/SalePage/GetSellingQtyListNew", params -> {
            JsonArray list = new JsonArray();
            for (String id : JsonParser.parseString(params.get("body")).getAsJsonObject().get("SalePageIds").getAsString().split(",")) {
                JsonObject sku = sku(shop, Integer.parseInt(id));
                if (sku != null) {
                    JsonObject qty = new JsonObject();
                    qty.add("SaleProductSKUId", sku.get("Id"));
                    qty.add("SellingQty", sku.get("Stock"));
                    list.add(qty);
                }
            }
            return list;
        });
        server.route("GET", "/webapi/SalePage/GetSalePageMoreInfo/{productId}", params -> {
            JsonObject info = new JsonObject();
            info.add("SaleProductDesc_Content", detail(shop, Integer.parseInt(params.get("productid"))).get("Description"));
            return info;
        });
        server.route("GET", "/webapi/SalePage/GetSalePageHotListByShopCategoryId/{categoryId}", params -> {
            List<JsonObject> hot = new ArrayList<>();
            for (JsonElement element : shop.getAsJsonArray("products")) {
                JsonObject product = element.getAsJsonObject();
                if (product.get("CategoryId").getAsString().equals(params.get("categoryid"))
                        && !product.get("Id").getAsString().equals(params.get("sid"))) {
                    hot.add(product);
                }
            }
            JsonArray groups = new JsonArray();
            groups.add(ShopApiCategory.salePages(hot));
            JsonObject reply = new JsonObject();
            reply.add("data", groups);
            return reply;
        });
        server.route("GET", "/webapi/Shop/GetShopCategoryListV2/{shopId}", params -> {
            JsonObject list = new JsonObject();
            list.add("List", shop.get("categories"));
            return list;
        });
        server.route("POST", "/webapi/ShoppingCart/AddToShoppingCart/{shopId}", params -> addToCart(shop,
                Integer.parseInt(params.get("salePageId")), Integer.parseInt(params.get("skuId")), Integer.parseInt(params.get("qty"))));
        server.route("GET", "/webapi/ShoppingCart/GetShoppingCartItemCount/{shopId}", params -> {
            int count = 0;
            for (JsonElement item : cart(shop)) {
                count += item.getAsJsonObject().get("Qty").getAsInt();
            }
            return String.valueOf(count);
        });
    }

    /** Adds the quantity to the cart's line of that SKU, keeping the line within stock and the per-order limit. */
    private static JsonObject addToCart(JsonObject shop, int salePageId, int skuId, int qty) {
        JsonObject product = product(shop, salePageId);
        JsonObject sku = sku(shop, skuId);
        if (product == null || sku == null || !product.getAsJsonArray("Skus").contains(sku) || qty < 1) {
            return ShopServer.reply("API0002", "no such product", null);
        }
        JsonObject line = null;
        for (JsonElement item : cart(shop)) {
            if (item.getAsJsonObject().get("SaleProductSKUId").getAsInt() == skuId) {
                line = item.getAsJsonObject();
            }
        }
        int inCart = line == null ? 0 : line.get("Qty").getAsInt();
        int limit = limit(shop, salePageId, skuId);
        if (inCart + qty > limit) {
            return ShopServer.reply("API0003", "cart may hold " + limit + " of this item", null);
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("SalePageId", salePageId);
            line.addProperty("SaleProductSKUId", skuId);
            line.addProperty("SalePageGroupSeq", 0);
            cart(shop).add(line);
        }
        line.addProperty("Qty", inCart + qty);
        return ShopServer.reply("API0001", "", null);
    }

    private static JsonObject salePage(JsonObject shop, JsonObject product) {
        JsonObject detail = detail(shop, product.get("Id").getAsInt());
        JsonObject page = new JsonObject();
        for (String key : new String[] {"Id", "Title", "Price", "SuggestPrice"}) {
            page.add(key, product.get(key));
        }
        page.add("ShopCategoryId", product.get("CategoryId"));
        for (JsonElement category : shop.getAsJsonArray("categories")) {
            if (category.getAsJsonObject().get("Id").equals(product.get("CategoryId"))) {
                page.add("CategoryText", category.getAsJsonObject().get("Name"));
            }
        }
        page.addProperty("StatusDef", status(shop, product));
        page.add("ShopName", shop.getAsJsonObject("appProfile").get("ShopName"));
        JsonArray skus = product.getAsJsonArray("Skus");
        page.addProperty("HasSKU", skus.size() > 1);
        for (String key : new String[] {"ShortDescription", "SubDescript", "SellingStartDateTime", "IsShareToBuy",
                "PayTypeDefList", "NotKeyPropertyList", "SalePageGiftList"}) {
            page.add(key, detail.get(key));
        }
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.add("Id", product.get("Id"));
        image.addProperty("Type", "SalePage");
        image.addProperty("PicUrl", "//shop/images/" + product.get("Id"));
        images.add(image);
        page.add("ImageList", images);
        JsonArray properties = new JsonArray();
        JsonArray sets = new JsonArray();
        for (JsonElement element : skus) {
            JsonObject sku = element.getAsJsonObject();
            JsonObject property = new JsonObject();
            property.add("PropertyNameSet", sku.get("Name"));
            property.add("Name", sku.get("Name"));
            properties.add(property);
            JsonObject set = new JsonObject();
            set.add("SaleProductSKUId", sku.get("Id"));
            set.add("GoodsSKUId", sku.get("Id"));
            set.add("PropertyNameSet", sku.get("Name"));
            set.add("PropertySet", sku.get("Name"));
            set.add("OnceQty", detail.get("OnceQty"));
            set.add("SellingQty", sku.get("Stock"));
            sets.add(set);
        }
        JsonObject level = new JsonObject();
        level.add("Title", detail.get("SkuTitle"));
        level.add("PropertyList", properties);
        JsonArray levels = new JsonArray();
        levels.add(level);
        JsonObject major = new JsonObject();
        major.add("SKUList", levels);
        JsonArray majors = new JsonArray();
        majors.add(major);
        page.add("MajorList", majors);
        page.add("SKUPropertySetList", sets);
        return page;
    }

    /** The StatusDef of the page's details if it has one (e.g. NoStart), else Normal while any SKU is in stock, else SoldOut. */
    private static String status(JsonObject shop, JsonObject product) {
        JsonObject detail = detail(shop, product.get("Id").getAsInt());
        if (detail.has("StatusDef")) {
            return detail.get("StatusDef").getAsString();
        }
        for (JsonElement sku : product.getAsJsonArray("Skus")) {
            if (sku.getAsJsonObject().get("Stock").getAsInt() > 0) {
                return "Normal";
            }
        }
        return "SoldOut";
    }

    /** How many of the SKU the cart may hold: its stock, and at most the page's per-order quantity. */
    static int limit(JsonObject shop, int salePageId, int skuId) {
        int stock = sku(shop, skuId).get("Stock").getAsInt();
        int onceQty = detail(shop, salePageId).get("OnceQty").getAsInt();
        return onceQty != 0 ? Math.min(stock, onceQty) : stock;
    }

    static JsonObject product(JsonObject shop, int id) {
        for (JsonElement product : shop.getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("Id").getAsInt() == id) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject sku(JsonObject shop, int id) {
        for (JsonElement product : shop.getAsJsonArray("products")) {
            for (JsonElement sku : product.getAsJsonObject().getAsJsonArray("Skus")) {
                if (sku.getAsJsonObject().get("Id").getAsInt() == id) {
                    return sku.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The product's page details: its own entry in salePageDetails over the "default" one. */
    static JsonObject detail(JsonObject shop, int id) {
        JsonObject details = shop.getAsJsonObject("salePageDetails");
        JsonObject detail = details.getAsJsonObject("default").deepCopy();
        if (details.has(String.valueOf(id))) {
            for (String key : details.getAsJsonObject(String.valueOf(id)).keySet()) {
                detail.add(key, details.getAsJsonObject(String.valueOf(id)).get(key));
            }
        }
        return detail;
    }

    /** The cart's lines: SalePageId, SaleProductSKUId, SalePageGroupSeq and Qty. */
    static JsonArray cart(JsonObject shop) {
        if (!shop.has("cart")) {
            shop.add("cart", new JsonArray());
        }
        return shop.getAsJsonArray("cart");
    }
}
