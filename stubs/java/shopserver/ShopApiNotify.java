// Part of the stand-in shop server (see ShopServer): the push profiles of each device ("pushProfiles",
// a device starts with every type of "pushProfileTypes" on), the e-mail settings of each member by
// phone ("emailNotifications", all on until changed), the app's referee profile, the push token's
// update, and the notifications to all or to one member ("notifications") with what each member or
// a guest has read ("notificationReads").
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ShopApiNotify {
    private ShopApiNotify() {
    }

    static void register(final ShopServer server) {
        final JsonObject shop = server.shop;
        server.route("GET", "/webapi/AppPushProfile/GetAllAPPPushProfileDataV2", params -> {
            JsonObject data = new JsonObject();
            data.add("APPPushProfileList", profiles(shop, params.get("deviceId")));
            return ShopServer.reply("API0001", "", data);
        });
        server.route("POST", "/webapi/AppPushProfile/SetAPPPushProfileDataV2", params -> {
            JsonObject input = JsonParser.parseString(params.get("body")).getAsJsonObject();
            for (JsonElement entity : input.getAsJsonArray("appPushProfileDataEntites")) {
                JsonObject sent = entity.getAsJsonObject();
                if (!sent.has("deviceId") || !shop.getAsJsonObject("pushProfiles").has(sent.get("deviceId").getAsString())) {
                    return ShopServer.reply("API2001", "No such device", JsonNull.INSTANCE);
                }
                for (JsonElement kept : profiles(shop, sent.get("deviceId").getAsString())) {
                    if (kept.getAsJsonObject().get("type").equals(sent.get("type"))) {
                        kept.getAsJsonObject().add("switchValue", sent.get("switchValue"));
                    }
                }
            }
            return ShopServer.reply("API0001", "", JsonNull.INSTANCE);
        });
        server.route("GET", "/webapi/EmailNotification/GetEmailNotificationSetting/{shopId}", params -> {
            JsonObject member = ShopServer.member(shop, params);
            if (member == null) {
                return ShopServer.reply("API1001", "Not logged in", JsonNull.INSTANCE);
            }
            return ShopServer.reply("API0001", "", emailSettings(shop, member));
        });
        server.route("POST", "/webapi/EmailNotification/UpdateEmailNotificationSetting/{shopId}", params -> {
            JsonObject member = ShopServer.member(shop, params);
            if (member == null) {
                return ShopServer.reply("API1001", "Not logged in", JsonNull.INSTANCE);
            }
            JsonObject settings = emailSettings(shop, member);
            JsonObject sent = JsonParser.parseString(params.get("body")).getAsJsonObject();
            for (String key : settings.keySet()) {
                if (sent.has(key)) {
                    settings.add(key, sent.get(key));
                }
            }
            return ShopServer.reply("API0001", "", settings);
        });
        server.route("POST", "/webapi/Notify/UpdateToken", params -> {
            for (JsonElement registration : shop.has("pushRegistrations") ? shop.getAsJsonArray("pushRegistrations") : new JsonArray()) {
                JsonObject kept = registration.getAsJsonObject();
                if (kept.has("token") && kept.get("token").getAsString().equals(params.get("oldToken"))) {
                    kept.addProperty("token", params.get("newToken"));
                    return ShopServer.reply("API0001", "", JsonNull.INSTANCE);
                }
            }
            return ShopServer.reply("API2001", "No such token", JsonNull.INSTANCE);
        });
        server.route("GET", "/webapi/AppNotification/GetFrontendCount/{shopId}", params -> {
            JsonArray read = readBy(shop, params);
            int unread = 0;
            for (JsonObject message : notifications(shop, params)) {
                unread += read.contains(message.get("Id")) ? 0 : 1;
            }
            return new JsonPrimitive(unread);
        });
        server.route("GET", "/webapi/AppNotification/GetFrontendList/{shopId}", params -> {
            List<JsonObject> all = notifications(shop, params);
            int size = Integer.parseInt(params.get("pageSize")) > 0 ? Integer.parseInt(params.get("pageSize")) : 20;
            int from = (Integer.parseInt(params.get("pageNumber")) - 1) * size;
            JsonArray page = new JsonArray();
            JsonArray read = readBy(shop, params);
            for (JsonObject message : all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))) {
                page.add(message);
                if (!read.contains(message.get("Id"))) {
                    read.add(message.get("Id"));
                }
            }
            return page;
        });
        server.route("GET", "/webapi/Referee/GetAppRefereeProfile/{shopId}", params -> {
            JsonObject profile = shop.getAsJsonObject("refereeProfile").deepCopy();
            profile.addProperty("ReturnCode", "API0001");
            return profile;
        });
    }

    /** The shop's notifications to all and to the requesting member, newest (highest Id) first. */
    private static List<JsonObject> notifications(JsonObject shop, Map<String, String> params) {
        JsonObject member = ShopServer.member(shop, params);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : shop.getAsJsonArray("notifications")) {
            JsonObject message = element.getAsJsonObject();
            if (!message.has("Phone") || member != null && message.get("Phone").equals(member.get("Phone"))) {
                list.add(message);
            }
        }
        list.sort((a, b) -> b.get("Id").getAsInt() - a.get("Id").getAsInt());
        return list;
    }

    /** The notification ids that the member (or a guest) has read. */
    private static JsonArray readBy(JsonObject shop, Map<String, String> params) {
        JsonObject member = ShopServer.member(shop, params);
        String reader = member != null ? member.get("Phone").getAsString() : "guest";
        JsonObject reads = shop.getAsJsonObject("notificationReads");
        if (!reads.has(reader)) {
            reads.add(reader, new JsonArray());
        }
        return reads.getAsJsonArray(reader);
    }

    /** The device's push profiles, made from the profile types when the device is new. */
    private static JsonArray profiles(JsonObject shop, String deviceId) {
        JsonObject devices = shop.getAsJsonObject("pushProfiles");
        if (!devices.has(deviceId)) {
            JsonArray profiles = new JsonArray();
            for (JsonElement type : shop.getAsJsonArray("pushProfileTypes")) {
                JsonObject profile = new JsonObject();
                profile.addProperty("deviceId", deviceId);
                profile.add("type", type);
                profile.addProperty("switchValue", true);
                profiles.add(profile);
            }
            devices.add(deviceId, profiles);
        }
        return devices.getAsJsonArray(deviceId);
    }

    private static JsonObject emailSettings(JsonObject shop, JsonObject member) {
        JsonObject all = shop.getAsJsonObject("emailNotifications");
        String phone = member.get("Phone").getAsString();
        if (!all.has(phone)) {
            JsonObject settings = new JsonObject();
            settings.addProperty("Promotion", true);
            settings.addProperty("PriceDrop", true);
            settings.addProperty("TradesOrder", true);
            all.add(phone, settings);
        }
        return all.getAsJsonObject(phone);
    }
}
