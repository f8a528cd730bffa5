// Part of the stand-in shop server (see ShopServer): the member zone. Each member's VIP data is
// kept in the shop's "vipMembers" and points records in "rewardPoints", by member card id;
// "crmTiers" are the CRM tiers with the points that each starts at, "memberCard" the shop's card
// and "vipLocations" the locations that a VIP member binds to. A VIP member is given the open-card
// and the birthday present once each, when their status is asked for. A member whose phone is not
// verified stays on the first tier; the shop sends such a member a code (kept as PhoneCode) to
// verify it.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

final class ShopApiMember {
    private ShopApiMember() {
    }

    static void register(final ShopServer server) {
        final JsonObject shop = server.shop;
        registerPoints(server, shop);
        server.route("GET", "/webapi/Crm/GetCrmMemberTier/{shopId}", params -> {
            JsonObject vip = vipMember(shop, params);
            if (vip == null) {
                return ShopServer.reply("API0002", "not logged in", null);
            }
            boolean verified = vip.get("IsCellPhoneVerified").getAsBoolean();
            if (!verified && !vip.has("PhoneCode")) {
                vip.addProperty("PhoneCode", String.format("%04d", ThreadLocalRandom.current().nextInt(10000)));
            }
            JsonObject tier = verified ? tierOf(shop, totalPoints(points(shop, params)))
                    : shop.getAsJsonArray("crmTiers").get(0).getAsJsonObject();
            JsonObject data = new JsonObject();
            data.add("Id", tier.get("Id"));
            data.add("Name", tier.get("Name"));
            data.addProperty("EndDateTime", shop.getAsJsonObject("memberCard").get("EndDateTime").getAsString());
            JsonObject card = new JsonObject();
            card.add("CrmShopMemberCardName", tier.get("CardName"));
            JsonArray cards = new JsonArray();
            cards.add(card);
            data.add("MemberTierList", cards);
            return ShopServer.reply("API0001", "", data);
        });
        server.route("GET", "/webapi/PromotionV2/GetListForCrmMemberTier/{shopId}", params -> {
            params.put("typeDef", "CrmMemberTierTotalPrice");
            params.put("startIndex", "0");
            params.put("maxCount", "50");
            return ShopApiPromotion.promotionList(shop, params);
        });
        server.route("GET", "/webapi/VipMember/GetVipShopInfo/{shopId}", params -> {
            JsonObject data = new JsonObject();
            data.add("LocationList", shop.get("vipLocations"));
            return ShopServer.reply("API0001", "", data);
        });
        server.route("POST", "/webapi/VipMember/BindingShopLocationVIPMember", params -> {
            JsonObject vip = vipMember(shop, params);
            if (vip == null) {
                return ShopServer.reply("API0002", "請先登入", null);
            }
            JsonObject post = new Gson().fromJson(params.get("body"), JsonObject.class);
            JsonObject info = post.getAsJsonObject("MemberInfo");
            if (location(shop, post.get("LocationId").getAsLong()) == null) {
                return ShopServer.reply("API0002", "請選擇門市", null);
            }
            for (String field : new String[] {"FullName", "CellPhone", "Email", "Birthday"}) {
                vip.add(field, info.get(field));
            }
            vip.add("LocationId", post.get("LocationId"));
            vip.addProperty("StatusTypeDef", "LocationVip");
            return ShopServer.reply("API0001", "", null);
        });
        server.route("GET", "/webapi/VipMember/GetOpenCardPresentStatus/{shopId}",
                params -> givePresent(vipMember(shop, params), "OpenCardPresentGiven", "開卡禮"));
        server.route("GET", "/webapi/VipMember/GetBirthdayPresentStatus/{shopId}",
                params -> givePresent(vipMember(shop, params), "BirthdayPresentGiven", "生日禮"));
        server.route("GET", "/webapi/VipMember/GetNonVIPOpenCardPresentStatus/{shopId}", params -> {
            JsonObject vip = vipMember(shop, params);
            if (vip == null) {
                return ShopServer.reply("API0002", "請先登入", null);
            }
            if (!"Normal".equals(vip.get("StatusTypeDef").getAsString()) || vip.get("OpenCardPresentGiven").getAsBoolean()) {
                return ShopServer.reply("API0003", "開卡禮已領取", null);
            }
            return ShopServer.reply("API0001", "填寫會員基本資料即可領取開卡禮", null);
        });
    }

    /** Gives a VIP member the present once: API0001 the first time, API0003 after. */
    private static JsonElement givePresent(JsonObject vip, String given, String present) {
        if (vip == null || "Normal".equals(vip.get("StatusTypeDef").getAsString())) {
            return ShopServer.reply("API0002", "尚未成為 VIP 會員", null);
        }
        if (vip.get(given).getAsBoolean()) {
            return ShopServer.reply("API0003", present + "已領取", null);
        }
        vip.addProperty(given, true);
        return ShopServer.reply("API0001", present + "已送出", null);
    }

    private static void registerPoints(ShopServer server, JsonObject shop) {
        server.route("GET", "/webapi/RewardPoint/GetMemberRewardPoint/{shopId}", params -> {
            JsonArray points = points(shop, params);
            if (points == null) {
                return ShopServer.reply("API0002", "not logged in", null);
            }
            JsonObject total = new JsonObject();
            total.addProperty("TotalPoint", totalPoints(points));
            return ShopServer.reply("API0001", "", total);
        });
        server.route("GET", "/webapi/RewardPoint/GetRewardPointList/{shopId}", params -> {
            JsonArray points = points(shop, params);
            if (points == null) {
                return ShopServer.reply("API0002", "not logged in", null);
            }
            JsonArray list = new JsonArray();
            for (JsonElement point : points) {
                JsonObject row = new JsonObject();
                for (String field : new String[] {"Id", "Title", "Point"}) {
                    row.add(field, point.getAsJsonObject().get(field));
                }
                list.add(row);
            }
            return ShopServer.reply("API0001", "", list);
        });
        server.route("GET", "/webapi/RewardPoint/GetRewardPointDetail/{rewardPointDetailId}", params -> {
            JsonObject point = point(points(shop, params), params.get("rewardpointdetailid"));
            return point == null ? ShopServer.reply("API0002", "查無此紀錄", null) : ShopServer.reply("API0001", "", point);
        });
        server.route("POST", "/webapi/RewardPoint/DeleteItem/{shopId}", params -> {
            JsonArray points = points(shop, params);
            JsonObject point = point(points, params.get("rewardPointId"));
            if (point == null) {
                return new JsonPrimitive("API0002");
            }
            points.remove(point);
            return new JsonPrimitive("API0001");
        });
    }

    /** The logged-in member's points records (none yet: an empty list); null when logged out. */
    private static JsonArray points(JsonObject shop, Map<String, String> params) {
        JsonObject member = ShopServer.member(shop, params);
        if (member == null) {
            return null;
        }
        String id = member.get("MemberCardId").getAsString();
        if (!shop.getAsJsonObject("rewardPoints").has(id)) {
            shop.getAsJsonObject("rewardPoints").add(id, new JsonArray());
        }
        return shop.getAsJsonObject("rewardPoints").getAsJsonArray(id);
    }

    private static JsonObject point(JsonArray points, String id) {
        for (JsonElement point : points == null ? new JsonArray() : points) {
            if (point.getAsJsonObject().get("Id").getAsString().equals(id)) {
                return point.getAsJsonObject();
            }
        }
        return null;
    }

    static int totalPoints(JsonArray points) {
        int total = 0;
        for (JsonElement point : points) {
            total += point.getAsJsonObject().get("Point").getAsInt();
        }
        return total;
    }

    /** Adds the member's VIP state, profile and card to getVipInfo's data. */
    static void addVipData(JsonObject shop, JsonObject member, JsonObject data) {
        JsonObject vip = vipMember(shop, member);
        JsonObject status = new JsonObject();
        status.add("StatusTypeDef", vip.get("StatusTypeDef"));
        status.add("IsCellPhoneVerified", vip.get("IsCellPhoneVerified"));
        data.add("VipMember", status);
        JsonObject info = new JsonObject();
        info.add("FullName", vip.get("FullName"));
        info.add("Email", vip.get("Email"));
        info.add("Birthday", vip.get("Birthday"));
        data.add("VipMemberInfo", info);
        JsonObject card = data.getAsJsonObject("VipShopMemberCard");
        for (Map.Entry<String, JsonElement> field : shop.getAsJsonObject("memberCard").entrySet()) {
            card.add(field.getKey(), field.getValue());
        }
        card.add("BarcodeValue", data.get("MemberCode"));
    }

    /** The logged-in member's VIP data, made for a member who has none yet; null when logged out. */
    static JsonObject vipMember(JsonObject shop, Map<String, String> params) {
        JsonObject member = ShopServer.member(shop, params);
        return member == null ? null : vipMember(shop, member);
    }

    private static JsonObject vipMember(JsonObject shop, JsonObject member) {
        String id = member.get("MemberCardId").getAsString();
        JsonObject vip = shop.getAsJsonObject("vipMembers").getAsJsonObject(id);
        if (vip == null) {
            vip = new JsonObject();
            vip.addProperty("StatusTypeDef", "Normal");
            vip.add("FullName", member.get("FullName"));
            vip.add("CellPhone", member.get("Phone"));
            vip.addProperty("Email", "");
            vip.addProperty("Birthday", "");
            vip.addProperty("LocationId", 0);
            vip.addProperty("OpenCardPresentGiven", false);
            vip.addProperty("BirthdayPresentGiven", false);
            vip.addProperty("IsCellPhoneVerified", false);
            shop.getAsJsonObject("vipMembers").add(id, vip);
        }
        return vip;
    }

    /**
     * A logged-in member's phone verification with the code that the shop sent (its PhoneCode); null
     * when none is under way, for the login's own verify codes.
     */
    static JsonElement verifyPhone(JsonObject shop, Map<String, String> params) {
        JsonObject vip = vipMember(shop, params);
        if (vip == null || !vip.has("PhoneCode")) {
            return null;
        }
        if (!vip.get("CellPhone").getAsString().equals(params.get("authSessionToken"))) {
            return ShopServer.reply("API3173", "手機號碼與會員資料不符", null);
        }
        if (!vip.get("PhoneCode").getAsString().equals(params.get("verificationCode"))) {
            return ShopServer.reply("API3172", "驗證碼錯誤", null);
        }
        vip.remove("PhoneCode");
        vip.addProperty("IsCellPhoneVerified", true);
        return ShopServer.reply("API3171", "手機驗證完成", null);
    }

    /** The highest tier whose starting points the member has reached. */
    static JsonObject tierOf(JsonObject shop, int points) {
        JsonObject reached = null;
        for (JsonElement tier : shop.getAsJsonArray("crmTiers")) {
            if (tier.getAsJsonObject().get("MinPoints").getAsInt() <= points) {
                reached = tier.getAsJsonObject();
            }
        }
        return reached;
    }

    private static JsonObject location(JsonObject shop, long id) {
        for (JsonElement location : shop.getAsJsonArray("vipLocations")) {
            if (location.getAsJsonObject().get("Id").getAsLong() == id) {
                return location.getAsJsonObject();
            }
        }
        return null;
    }
}
