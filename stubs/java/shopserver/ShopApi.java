// Part of the stand-in shop server (see ShopServer): the API's endpoints, by path.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class ShopApi {
    private ShopApi() {
    }

    static void register(final ShopServer server) {
        final JsonObject shop = server.shop;
        // the CDN's pictures, from stubs/img
        server.route("GET", "/img/{name}",
                params -> java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/img", params.get("name"))));
        server.route("GET", "/webapi/AppNotification/GetAppNotification",
                params -> ShopServer.reply("API0001", "", shop.get("notification")));
        server.route("GET", "/webapi/ShopApp/GetAppSettings/{shopId}",
                params -> ShopServer.reply("API0001", "", shop.get("appProfile")));
        server.route("GET", "/WebAPI/Shop/GetShopContractSetting/{shopId}",
                params -> ShopServer.reply("API0001", "", shop.get("contract")));
        server.route("GET", "/webapi/ShopApp/CheckAppIsEnable/{shopId}", params -> {
            JsonObject status = new JsonObject();
            status.addProperty("IsEnable", shop.get("enabled").getAsBoolean());
            return status;
        });
        server.route("POST", "/webapi/Notify/Register", params -> registerPushToken(shop, params));
        server.route("GET", "/webapi/VipMember/GetVipInfo/{shopId}", params -> {
            JsonObject member = ShopServer.member(shop, params);
            if (member == null) {
                return ShopServer.reply("API0002", "not logged in", null);
            }
            JsonObject vip = new JsonObject();
            vip.addProperty("MemberCode", String.valueOf(member.get("MemberCardId").getAsLong()));
            JsonObject card = new JsonObject();
            card.add("Id", member.get("MemberCardId"));
            vip.add("VipShopMemberCard", card);
            ShopApiMember.addVipData(shop, member, vip);
            return ShopServer.reply("API0001", "", vip);
        });
        ShopApiLogin.register(server);
        ShopApiHome.register(server);
        ShopApiProduct.register(server);
        ShopApiInfo.register(server);
        ShopApiECoupon.register(server);
        ShopApiShopInfo.register(server);
        ShopApiSearch.register(server);
        ShopApiPromotion.register(server);
        ShopApiMember.register(server);
        ShopApiCart.register(server);
        ShopApiLocation.register(server);
        ShopApiCategory.register(server);
        ShopApiTrace.register(server);
        ShopApiNotify.register(server);
        ShopApiCartStores.register(server);
    }

    /** Checks the signature, decrypts the registration and keeps the device's token. */
    private static JsonObject registerPushToken(JsonObject shop, Map<String, String> params) {
        JsonObject cipher = shop.getAsJsonObject("cipher");
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(bytes(cipher, "salt"), "HmacSHA256"));
            String signature = Base64.getEncoder().encodeToString(mac.doFinal(
                    (params.get("timeStamp") + params.get("cipherText")).getBytes(StandardCharsets.UTF_8)));
            if (!signature.equals(params.get("signature"))) {
                return ShopServer.reply("API0002", "bad signature", null);
            }
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(bytes(cipher, "key"), "AES"),
                    new IvParameterSpec(bytes(cipher, "iv")));
            JsonElement registration = JsonParser.parseString(new String(
                    aes.doFinal(Base64.getDecoder().decode(params.get("cipherText"))), StandardCharsets.UTF_8));
            if (!shop.has("pushRegistrations")) {
                shop.add("pushRegistrations", new JsonArray());
            }
            shop.getAsJsonArray("pushRegistrations").add(registration);
            return ShopServer.reply("API0001", "", null);
        } catch (Exception e) {
            return ShopServer.reply("API0002", e.toString(), null);
        }
    }

    private static byte[] bytes(JsonObject object, String name) {
        return object.get(name).getAsString().getBytes(StandardCharsets.UTF_8);
    }
}
