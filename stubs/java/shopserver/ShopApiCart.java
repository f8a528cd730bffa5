// Part of the stand-in shop server (see ShopServer): the shopping cart's endpoints. The cart's lines
// stay in the shop's "cart" (see ShopApiProduct); this builds the cart that the app shows from them,
// the products' stock and limits, their temperature in "cartTemperatures" (one group each), "cartShipping"
// and the reach-quantity rules of "cartPromotions".
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class ShopApiCart {
    private ShopApiCart() {
    }

    static void register(final ShopServer server) {
        final JsonObject shop = server.shop;
        server.route("POST", "/webapi/ShoppingCart/GetShoppingCart/{shopId}", params -> cart(shop).toString());
        server.route("POST", "/webapi/ShoppingCart/CalculateShoppingCart", params -> {
            JsonObject data = JsonParser.parseString(params.get("cartData")).getAsJsonObject();
            if (data.has("SelectedCheckoutShippingTypeGroup")) {
                shop.getAsJsonObject("cartShipping").add("Selected", data.get("SelectedCheckoutShippingTypeGroup"));
            }
            return cart(shop).toString();
        });
        server.route("POST", "/webapi/ShoppingCart/UpdateShoppingCartQty", params -> {
            JsonObject update = JsonParser.parseString(params.get("cartData")).getAsJsonObject();
            JsonObject line = line(shop, update.get("SalePageId").getAsInt(), update.get("SaleProductSKUId").getAsInt(),
                    update.get("SalePageGroupSeq").getAsInt());
            if (line == null) {
                return ShopServer.reply("API0002", "no such item in the cart", null);
            }
            int qty = update.get("Qty").getAsInt();
            int limit = ShopApiProduct.limit(shop, line.get("SalePageId").getAsInt(), line.get("SaleProductSKUId").getAsInt());
            if (qty < 1 || qty > limit) {
                return ShopServer.reply("API0003", "cart may hold " + limit + " of this item", null);
            }
            line.addProperty("Qty", qty);
            return ShopServer.reply("API0001", "", null);
        });
        server.route("POST", "/webapi/ShoppingCart/RemoveItem/{shopId}", params -> {
            JsonObject line = line(shop, Integer.parseInt(params.get("sId")), Integer.parseInt(params.get("salePageId")),
                    Integer.parseInt(params.get("count")));
            if (line == null) {
                return ShopServer.reply("API0002", "no such item in the cart", null).toString();
            }
            ShopApiProduct.cart(shop).remove(line);
            return ShopServer.reply("API0001", "", null).toString();
        });
        server.route("POST", "/webapi/PayProcess/RequestPayProcess", params -> {
            JsonObject data = cart(shop).getAsJsonObject("Data");
            if (data.getAsJsonArray("SalePageGroupList").size() == 0 || data.getAsJsonArray("SoldoutSalePageList").size() > 0) {
                return ShopServer.reply("API0002", "the cart has nothing to check out, or sold-out items", null);
            }
            if (!shop.has("orders")) {
                shop.add("orders", new JsonArray());
            }
            JsonObject order = new JsonObject();
            order.addProperty("Id", shop.getAsJsonArray("orders").size() + 1);
            order.add("Lines", ShopApiProduct.cart(shop).deepCopy());
            order.add("SubTotalPayment", data.get("SubTotalPayment"));
            order.add("Pay", JsonParser.parseString(params.get("pay")));
            shop.getAsJsonArray("orders").add(order);
            shop.add("cart", new JsonArray());
            return ShopServer.reply("API0001", "Order " + order.get("Id") + " placed: $" + data.get("SubTotalPayment").getAsLong(), null);
        });
        server.route("GET", "/webapi/ShoppingCart/GetShopShipping/{shopId}", params ->
                ShopServer.reply("API0001", "", shop.get("cartShippingDetails")));
        server.route("GET", "/webapi/Promotion/GetPromotionDetailList/{shopId}", params -> {
            JsonObject promotion = promotion(shop, Integer.parseInt(params.get("shopid")));
            int index = params.containsKey("index") ? Integer.parseInt(params.get("index")) : 0;
            int size = params.containsKey("pageSize") ? Integer.parseInt(params.get("pageSize")) : 50;
            JsonObject detail = new JsonObject();
            JsonObject about = new JsonObject();
            for (String key : new String[] {"Title", "Rules", "StartTime", "EndTime"}) {
                about.add(key, promotion.get(key));
            }
            detail.add("PromotionDetail", about);
            JsonArray targets = new JsonArray();
            JsonArray ids = promotion.getAsJsonArray("SalePageIds");
            for (int i = index; i < Math.min(ids.size(), index + size); i++) {
                JsonObject product = ShopApiProduct.product(shop, ids.get(i).getAsInt());
                JsonObject page = new JsonObject();
                page.add("SalePageId", product.get("Id"));
                page.add("Title", product.get("Title"));
                page.add("Price", product.get("Price"));
                page.addProperty("PicUrl", "//shop/images/" + product.get("Id"));
                targets.add(page);
            }
            detail.add("TargetSalePageList", targets);
            return detail;
        });
    }

    /** The cart as the app shows it: groups of lines in stock, sold-out lines, promotions, limits and totals. */
    static JsonObject cart(JsonObject shop) {
        JsonObject shipping = shop.getAsJsonObject("cartShipping");
        JsonArray lines = new JsonArray();
        JsonArray soldOut = new JsonArray();
        double total = 0;
        for (JsonElement element : ShopApiProduct.cart(shop)) {
            JsonObject item = element.getAsJsonObject();
            JsonObject product = ShopApiProduct.product(shop, item.get("SalePageId").getAsInt());
            JsonObject sku = ShopApiProduct.sku(shop, item.get("SaleProductSKUId").getAsInt());
            JsonObject line = item.deepCopy();
            line.add("Title", product.get("Title"));
            line.add("SKUPropertyDisplay", sku.get("Name"));
            line.addProperty("PicUrl", "//shop/images/" + product.get("Id"));
            line.addProperty("SaleProductShippingTypeDef", "Normal");
            line.addProperty("QtyLimit", ShopApiProduct.limit(shop, item.get("SalePageId").getAsInt(),
                    item.get("SaleProductSKUId").getAsInt()));
            line.addProperty("TotalPayment", sku.get("Price").getAsDouble() * item.get("Qty").getAsInt());
            line.add("PromotionList", new JsonArray());
            if (sku.get("Stock").getAsInt() == 0) {
                soldOut.add(line);
            } else {
                lines.add(line);
                total += line.get("TotalPayment").getAsDouble();
            }
        }
        JsonArray promotions = new JsonArray();
        double discount = 0;
        for (JsonElement element : shop.getAsJsonArray("cartPromotions")) {
            JsonObject status = reachQty(element.getAsJsonObject(), lines);
            if (status != null) {
                promotions.add(status);
                discount += status.get("Discount").getAsDouble();
            }
        }
        JsonArray groups = new JsonArray();
        for (String temperature : new String[] {"Normal", "Refrigerator", "Freezer"}) {
            JsonArray groupLines = new JsonArray();
            for (JsonElement line : lines) {
                JsonElement kept = shop.getAsJsonObject("cartTemperatures").get(line.getAsJsonObject().get("SalePageId").getAsString());
                if (temperature.equals(kept == null ? "Normal" : kept.getAsString())) {
                    groupLines.add(line);
                }
            }
            if (groupLines.size() > 0) {
                JsonObject group = new JsonObject();
                group.addProperty("TemperatureTypeDef", temperature);
                group.add("SalePageList", groupLines);
                groups.add(group);
            }
        }
        double subTotal = total - discount + fee(shipping);
        JsonObject checkout = new JsonObject();
        checkout.addProperty("IsTotalPriceOverShippingLimit", subTotal > shipping.get("ShippingMaxPriceLimit").getAsDouble());
        checkout.add("ShippingMaxPriceLimit", shipping.get("ShippingMaxPriceLimit"));
        checkout.addProperty("IsTotalPriceOverPayTypeLimit", subTotal > shipping.get("MaxOverLimitPayTypePrice").getAsDouble());
        checkout.add("MaxOverLimitPayTypePrice", shipping.get("MaxOverLimitPayTypePrice"));
        checkout.add("DisplayShippingTypeList", shipping.get("DisplayShippingTypeList"));
        JsonObject data = new JsonObject();
        data.add("SalePageGroupList", groups);
        data.add("SoldoutSalePageList", soldOut);
        data.add("UnMappingCheckoutSalePageList", new JsonArray());
        data.add("ReachQtyPromotionList", promotions);
        data.add("CheckoutType", checkout);
        data.add("SelectedCheckoutShippingTypeGroup", shipping.get("Selected"));
        data.addProperty("TotalPrice", total);
        data.addProperty("ReachQtyPromotionDiscount", -discount);
        data.addProperty("SubTotalPayment", subTotal);
        data.addProperty("SalePageCount", lines.size());
        return ShopServer.reply("OK", "", data);
    }

    /** The shop's fee of the shipping type that the cart has chosen, or none before a choice. */
    private static double fee(JsonObject shipping) {
        if (!shipping.has("Selected") || shipping.get("Selected").isJsonNull()) {
            return 0;
        }
        String chosen = shipping.getAsJsonObject("Selected").get("ShippingProfileTypeDef").getAsString();
        for (JsonElement type : shipping.getAsJsonArray("DisplayShippingTypeList")) {
            if (chosen.equals(type.getAsJsonObject().get("ShippingProfileTypeDef").getAsString())) {
                return type.getAsJsonObject().get("TotalFee").getAsDouble();
            }
        }
        return 0;
    }

    /**
     * A reach-quantity promotion's status over the cart's lines of its sale pages, or null if the cart has none:
     * the greatest condition whose quantity the lines reach discounts their payment by its rate.
     */
    private static JsonObject reachQty(JsonObject promotion, JsonArray lines) {
        JsonArray ids = promotion.getAsJsonArray("SalePageIds");
        int qty = 0;
        double payment = 0;
        JsonArray salePageIds = new JsonArray();
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            if (ids.contains(line.get("SalePageId"))) {
                qty += line.get("Qty").getAsInt();
                payment += line.get("TotalPayment").getAsDouble();
                salePageIds.add(line.get("SalePageId"));
            }
        }
        if (qty == 0) {
            return null;
        }
        JsonObject matched = null;
        for (JsonElement condition : promotion.getAsJsonArray("Conditions")) {
            if (condition.getAsJsonObject().get("Qty").getAsInt() <= qty && (matched == null
                    || condition.getAsJsonObject().get("Qty").getAsInt() > matched.get("Qty").getAsInt())) {
                matched = condition.getAsJsonObject();
            }
        }
        double discount = matched == null ? 0 : Math.round(payment * matched.get("DiscountRate").getAsDouble());
        JsonObject calculated = new JsonObject();
        calculated.addProperty("Id", matched == null ? 0 : matched.get("Id").getAsLong());
        calculated.addProperty("IsMatched", matched != null);
        calculated.addProperty("SalePageTotalQty", qty);
        calculated.addProperty("TotalPayment", payment - discount);
        JsonArray conditions = new JsonArray();
        conditions.add(calculated);
        JsonObject tag = new JsonObject();
        tag.add("PromotionId", promotion.get("Id"));
        tag.addProperty("TypeDef", "ReachQty");
        tag.add("Title", promotion.get("Title"));
        tag.addProperty("IsMatched", matched != null);
        for (JsonElement element : lines) {
            if (ids.contains(element.getAsJsonObject().get("SalePageId"))) {
                element.getAsJsonObject().getAsJsonArray("PromotionList").add(tag);
            }
        }
        JsonObject status = new JsonObject();
        status.add("PromotionId", promotion.get("Id"));
        status.add("SalePageIdList", salePageIds);
        status.add("CalculatedConditions", conditions);
        status.addProperty("TotalQty", qty);
        status.addProperty("TotalPayment", payment - discount);
        status.addProperty("Discount", discount);
        return status;
    }

    private static JsonObject line(JsonObject shop, int salePageId, int skuId, int groupSeq) {
        for (JsonElement element : ShopApiProduct.cart(shop)) {
            JsonObject line = element.getAsJsonObject();
            if (line.get("SalePageId").getAsInt() == salePageId && line.get("SaleProductSKUId").getAsInt() == skuId
                    && line.get("SalePageGroupSeq").getAsInt() == groupSeq) {
                return line;
            }
        }
        return null;
    }

    private static JsonObject promotion(JsonObject shop, int id) {
        for (JsonElement promotion : shop.getAsJsonArray("cartPromotions")) {
            if (promotion.getAsJsonObject().get("Id").getAsInt() == id) {
                return promotion.getAsJsonObject();
            }
        }
        return null;
    }
}
