// Part of the stand-in shop server (see ShopServer): the push profiles of each device ("pushProfiles",
// a device starts with every type of "pushProfileTypes" on), the e-mail settings of each member by
// phone ("emailNotifications", all on until changed) and the app's referee profile.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
        server.route("GET", "/webapi/Referee/GetAppRefereeProfile/{shopId}", params -> {
            JsonObject profile = shop.getAsJsonObject("refereeProfile").deepCopy();
            profile.addProperty("ReturnCode", "API0001");
            return profile;
        });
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
