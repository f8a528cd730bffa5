// Part of the stand-in shop server (see ShopServer): the shop's e-coupons (shop.json's "ecoupons",
// each with its stock, validity and, for code coupons, its code) and the coupons each member has
// taken and used (shop.json's "memberECoupons", by member card id); and the store coupons of the
// api2 (shop.json's "storeCoupons", with their stock and validity) with each member's taken and used
// ones and their serial numbers (shop.json's "memberStoreCoupons", by member card id).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;

final class ShopApiECoupon {
    private ShopApiECoupon() {
    }

    static void register(final ShopServer server) {
        final JsonObject shop = server.shop;
        server.route("GET", "/api2/Coupon/GetList/{shopId}", params -> {
            JsonArray feed = new JsonArray();
            for (JsonElement coupon : shop.getAsJsonArray("storeCoupons")) {
                if (storeCouponValid(coupon.getAsJsonObject())) {
                    feed.add(withStatus(shop, params, coupon.getAsJsonObject()));
                }
            }
            JsonObject list = new JsonObject();
            list.add("feed", feed);
            return list;
        });
        server.route("GET", "/api2/Coupon/GetDetail/{couponId}", params -> {
            JsonObject coupon = storeCoupon(shop, params.get("couponid"));
            JsonArray feed = new JsonArray();
            if (coupon != null) {
                feed.add(withStatus(shop, params, coupon));
            }
            JsonObject list = new JsonObject();
            list.add("feed", feed);
            return list;
        });
        server.route("POST", "/api2/Coupon/Take", params -> {
            JsonObject coupon = storeCoupon(shop, params.get("couponId"));
            if (ShopServer.member(shop, params) == null) {
                return status("fail", "請先登入", null);
            }
            if (coupon == null || !storeCouponValid(coupon)) {
                return status("fail", "此優惠券已失效", null);
            }
            if (storeRecord(shop, params, coupon) != null) {
                JsonObject taken = status("fail", "您已領取過此優惠券", null);
                taken.addProperty("ReturnCode", "APIC2001");
                return taken;
            }
            JsonObject stock = coupon.getAsJsonObject("coupon");
            if (stock.get("usage_limit").getAsInt() >= stock.get("count_limit").getAsInt()) {
                return status("fail", "優惠券已領完", null);
            }
            stock.addProperty("usage_limit", stock.get("usage_limit").getAsInt() + 1);
            JsonObject record = new JsonObject();
            record.add("id", coupon.get("id"));
            record.addProperty("used", false);
            records(shop, params, "memberStoreCoupons").add(record);
            return status("success", "領取成功", null);
        });
        server.route("POST", "/api2/Coupon/Use", params -> {
            JsonObject coupon = storeCoupon(shop, params.get("couponId"));
            JsonObject record = coupon == null ? null : storeRecord(shop, params, coupon);
            if (record == null) {
                return status("fail", "請先領取優惠券", null);
            }
            if (record.get("used").getAsBoolean()) {
                return status("fail", "此優惠券已使用", null);
            }
            if (!storeCouponValid(coupon)) {
                return status("fail", "此優惠券已失效", null);
            }
            record.addProperty("used", true);
            record.addProperty("serial", "SN" + coupon.get("id").getAsString()
                    + ShopServer.member(shop, params).get("MemberCardId").getAsString());
            return status("success", "", serials(coupon, record));
        });
        server.route("GET", "/api2/Coupon/GetSerialNumber/{couponId}", params -> {
            JsonObject coupon = storeCoupon(shop, params.get("couponid"));
            JsonObject record = coupon == null ? null : storeRecord(shop, params, coupon);
            if (record == null || !record.get("used").getAsBoolean()) {
                return status("fail", "此優惠券尚未使用", null);
            }
            return status("success", "", serials(coupon, record));
        });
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
            for (JsonElement taken : records(shop, params, "memberECoupons")) {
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
            for (JsonElement taken : records(shop, params, "memberECoupons")) {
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
        JsonArray taken = records(shop, params, "memberECoupons");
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

    /**
     * The records of the coupons that the request's member has taken (none without a member), from
     * the shop's key by member card id: memberECoupons or memberStoreCoupons.
     */
    private static JsonArray records(JsonObject shop, Map<String, String> params, String key) {
        JsonObject member = ShopServer.member(shop, params);
        if (member == null) {
            return new JsonArray();
        }
        JsonObject byMember = shop.getAsJsonObject(key);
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
        return ShopApiPromotion.time(coupon, "StartDateTime") <= now && now <= ShopApiPromotion.time(coupon, "EndDateTime");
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

    private static JsonObject status(String status, String msg, JsonObject coupon) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("msg", msg);
        reply.addProperty("code", coupon == null ? "" : coupon.get("serial_number1").getAsString());
        reply.add("coupon", coupon);
        return reply;
    }

    /** The used coupon's serial number, as one barcode of the coupon's type. */
    private static JsonObject serials(JsonObject coupon, JsonObject record) {
        JsonObject serials = coupon.getAsJsonObject("coupon").deepCopy();
        serials.addProperty("serial_number_limit", 1);
        serials.add("serial_number1", record.get("serial"));
        return serials;
    }

    /** A copy of the store coupon with the request's member's taken and used state. */
    private static JsonObject withStatus(JsonObject shop, Map<String, String> params, JsonObject coupon) {
        JsonObject copy = coupon.deepCopy();
        JsonObject record = storeRecord(shop, params, coupon);
        copy.getAsJsonObject("coupon").addProperty("user_take_status", record != null);
        copy.getAsJsonObject("coupon").addProperty("user_use_status", record != null && record.get("used").getAsBoolean());
        return copy;
    }

    private static JsonObject storeRecord(JsonObject shop, Map<String, String> params, JsonObject coupon) {
        for (JsonElement record : records(shop, params, "memberStoreCoupons")) {
            if (record.getAsJsonObject().get("id").equals(coupon.get("id"))) {
                return record.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject storeCoupon(JsonObject shop, String id) {
        for (JsonElement coupon : shop.getAsJsonArray("storeCoupons")) {
            if (coupon.getAsJsonObject().get("id").getAsString().equals(id)) {
                return coupon.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the store coupon is on and now lies between its start_date and end_date. */
    static boolean storeCouponValid(JsonObject coupon) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long now = System.currentTimeMillis();
            return coupon.getAsJsonObject("coupon").get("isEnabled").getAsBoolean()
                    && format.parse(coupon.get("start_date").getAsString()).getTime() <= now
                    && now <= format.parse(coupon.get("end_date").getAsString()).getTime();
        } catch (ParseException e) {
            return false;
        }
    }
}
