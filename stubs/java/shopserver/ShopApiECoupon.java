// Part of the stand-in shop server (see ShopServer): the shop's e-coupons (shop.json's "ecoupons",
// each with its stock, validity and, for code coupons, its code) and the coupons each member has
// taken and used (shop.json's "memberECoupons", by member card id).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class ShopApiECoupon {
    private ShopApiECoupon() {
    }

    static void register(final ShopServer server) {
        final JsonObject shop = server.shop;
        server.route("GET", "/webapi/ECoupon/GetECouponListWithoutCode/{shopId}", params -> {
            JsonArray coupons = new JsonArray();
            for (JsonElement coupon : shop.getAsJsonArray("ecoupons")) {
                if (!coupon.getAsJsonObject().has("Code") && isValid(coupon.getAsJsonObject())) {
                    coupons.add(coupon);
                }
            }
            JsonObject list = ShopServer.reply("API0001", "", null);
            list.add("ShopECouponList", shopList(coupons));
            return list;
        });
        server.route("GET", "/webapi/ECoupon/GetECouponDetail", params -> {
            JsonObject coupon = coupon(shop, params.get("id"));
            JsonObject detail = ShopServer.reply(coupon == null ? "API0009" : "API0001", "", null);
            detail.add("ECouponDetail_2", coupon);
            return detail;
        });
        server.route("GET", "/webapi/ECoupon/GetMemberECouponStatusList", params -> {
            JsonArray statuses = new JsonArray();
            for (JsonElement taken : taken(shop, params)) {
                JsonObject status = new JsonObject();
                status.add("ECouponId", taken.getAsJsonObject().get("ECouponId"));
                status.addProperty("HasNormalCoupon", true);
                statuses.add(status);
            }
            JsonObject list = ShopServer.reply("API0001", "", null);
            list.add("MemberECouponStatusList", statuses);
            return list;
        });
        server.route("GET", "/webapi/ECoupon/GetMemberECouponList/{shopId}", params -> {
            if (ShopServer.member(shop, params) == null) {
                return ShopServer.reply("API0002", "請先登入", null);
            }
            JsonArray usable = new JsonArray();
            for (JsonElement taken : taken(shop, params)) {
                JsonObject coupon = coupon(shop, taken.getAsJsonObject().get("ECouponId").getAsString());
                if (!taken.getAsJsonObject().get("Used").getAsBoolean() && isValid(coupon)) {
                    usable.add(coupon);
                }
            }
            JsonObject list = ShopServer.reply("API0001", "", null);
            list.add("ECouponList", shopList(usable));
            return list;
        });
        server.route("POST", "/webapi/ECoupon/SetMemberECouponByECouponId",
                params -> take(shop, params, coupon(shop, params.get("id"))));
        server.route("POST", "/webapi/ECoupon/SetMemberFirstDownloadECouponByECouponId",
                params -> take(shop, params, coupon(shop, params.get("id"))));
        server.route("POST", "/webapi/ECoupon/SetMemberECouponByCode/{shopId}", params -> {
            String code = params.get("couponCode");
            if (code == null || code.trim().isEmpty()) {
                return ShopServer.reply("API0003", "請輸入折價券序號", null);
            }
            for (JsonElement coupon : shop.getAsJsonArray("ecoupons")) {
                JsonElement couponCode = coupon.getAsJsonObject().get("Code");
                if (couponCode != null && couponCode.getAsString().equalsIgnoreCase(code.trim())) {
                    return take(shop, params, coupon.getAsJsonObject());
                }
            }
            return ShopServer.reply("API0003", "折價券序號錯誤", null);
        });
    }

    /** Gives the coupon to the request's member when it is in stock, valid and not yet taken. */
    private static JsonObject take(JsonObject shop, Map<String, String> params, JsonObject coupon) {
        if (ShopServer.member(shop, params) == null) {
            return ShopServer.reply("API0002", "請先登入", null);
        }
        if (coupon == null || !isValid(coupon)) {
            return ShopServer.reply("API0003", "此折價券已失效", null);
        }
        JsonArray taken = taken(shop, params);
        for (JsonElement record : taken) {
            if (record.getAsJsonObject().get("ECouponId").getAsInt() == coupon.get("Id").getAsInt()) {
                return ShopServer.reply("API0003", "您已領取過此折價券", null);
            }
        }
        int count = coupon.get("CouponTotalCount").getAsInt();
        if (count <= 0) {
            return ShopServer.reply("API0003", "折價券已領完", null);
        }
        coupon.addProperty("CouponTotalCount", count - 1);
        JsonObject record = new JsonObject();
        record.add("ECouponId", coupon.get("Id"));
        record.addProperty("Used", false);
        taken.add(record);
        return ShopServer.reply("API0001", "領取成功", null);
    }

    /** The records of the coupons that the request's member has taken (none without a member). */
    private static JsonArray taken(JsonObject shop, Map<String, String> params) {
        JsonObject member = ShopServer.member(shop, params);
        if (member == null) {
            return new JsonArray();
        }
        JsonObject byMember = shop.getAsJsonObject("memberECoupons");
        String card = member.get("MemberCardId").getAsString();
        if (!byMember.has(card)) {
            byMember.add(card, new JsonArray());
        }
        return byMember.getAsJsonArray(card);
    }

    private static JsonObject coupon(JsonObject shop, String id) {
        for (JsonElement coupon : shop.getAsJsonArray("ecoupons")) {
            if (coupon.getAsJsonObject().get("Id").getAsString().equals(id)) {
                return coupon.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether now lies between the coupon's StartDateTime and EndDateTime ("/Date(ms)/"). */
    static boolean isValid(JsonObject coupon) {
        long now = System.currentTimeMillis();
        return millis(coupon, "StartDateTime") <= now && now <= millis(coupon, "EndDateTime");
    }

    private static long millis(JsonObject coupon, String name) {
        String date = coupon.get(name).getAsString();
        return Long.parseLong(date.substring(date.indexOf('(') + 1, date.indexOf(')')));
    }

    /** The shop's entry with these coupons, or no entry when there are none. */
    private static JsonArray shopList(JsonArray coupons) {
        JsonArray shops = new JsonArray();
        if (coupons.size() > 0) {
            JsonObject shopCoupons = new JsonObject();
            shopCoupons.add("ECouponList", coupons);
            shops.add(shopCoupons);
        }
        return shops;
    }
}
