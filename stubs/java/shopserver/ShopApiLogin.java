// Part of the stand-in shop server (see ShopServer): the member login endpoints. Members are the
// shop's "members"; the verify codes that a real shop sends by SMS are kept in "verifyRequests",
// by phone, where a test reads them.
package shopserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

final class ShopApiLogin {
    private ShopApiLogin() {
    }

    static void register(final ShopServer server) {
        final JsonObject shop = server.shop;
        if (!shop.has("verifyRequests")) {
            shop.add("verifyRequests", new JsonObject());
        }
        registerMemberData(server, shop);
        registerThirdparty(server, shop);
        server.route("GET", "/webapi/Login/GetTorlaNixMemberRegisterStatus", params -> {
            String phone = params.get("device");
            if (phone == null || phone.trim().isEmpty()) {
                return ShopServer.reply("API3039", "請輸入手機號碼", null);
            }
            return ShopServer.reply(findMember(shop, phone) != null ? "API3033" : "API3031", "", null);
        });
        server.route("POST", "/webapi/Login/CreateTorlaNixMemberRegisterRequest", params -> {
            String phone = params.get("device");
            if (findMember(shop, phone) != null) {
                return ShopServer.reply("API3032", "此手機號碼已是會員", null);
            }
            issueCode(shop, phone, "Register");
            return ShopServer.reply("API3034", "", null);
        });
        server.route("POST", "/webapi/Login/ResendVerifyCode", params -> {
            JsonObject request = request(shop, params.get("authSessionToken"));
            if (request == null) {
                return ShopServer.reply("API3119", "請重新申請驗證碼", null);
            }
            issueCode(shop, params.get("authSessionToken"), request.get("Type").getAsString());
            return ShopServer.reply("API3114", "", null);
        });
        server.route("POST", "/webapi/Login/ConfirmTorlaNixMemberVerifyCode", params -> {
            JsonElement phoneVerified = ShopApiMember.verifyPhone(shop, params);
            if (phoneVerified != null) {
                return phoneVerified;
            }
            JsonObject request = request(shop, params.get("authSessionToken"));
            if (request == null) {
                return ShopServer.reply("API3029", "請重新申請驗證碼", null);
            }
            if (!request.get("Code").getAsString().equals(params.get("verificationCode"))) {
                return ShopServer.reply("API3022", "驗證碼錯誤", null);
            }
            request.addProperty("Verified", true);
            return ShopServer.reply("API3021", "", null);
        });
        server.route("POST", "/webapi/Login/FinishTorlaNixMemberRegister", params -> {
            String phone = params.get("authSessionToken");
            String password = params.get("source");
            if (!verified(shop, phone, "Register")) {
                return ShopServer.reply("API3089", "請先完成手機驗證", null);
            }
            if (findMember(shop, phone) != null) {
                return ShopServer.reply("API3084", "此手機號碼已是會員", null);
            }
            if (!validPassword(password)) {
                return ShopServer.reply("API3082", "密碼需設定為6-20碼英數字", null);
            }
            JsonObject member = new JsonObject();
            member.addProperty("CountryCode", "886");
            member.addProperty("Phone", phone);
            member.addProperty("Password", password);
            member.addProperty("FullName", "");
            member.addProperty("MemberCardId", 77001 + shop.getAsJsonArray("members").size());
            shop.getAsJsonArray("members").add(member);
            shop.getAsJsonObject("verifyRequests").remove(phone);
            logIn(server, member);
            return ShopServer.reply("API3081", "", null);
        });
        server.route("POST", "/webapi/Login/LoginTorlaNixMember", params -> {
            String password = params.get("password");
            JsonObject member = findMember(shop, params.get("cellPhone"));
            if (member == null) {
                return ShopServer.reply("API3049", "此手機號碼尚未註冊", null);
            }
            if (!member.get("Password").getAsString().equals(password)) {
                return ShopServer.reply("API3042", "密碼錯誤", null);
            }
            logIn(server, member);
            return ShopServer.reply("API3041", "", null);
        });
        server.route("POST", "/webapi/Login/CreateTorlaNixMemberResetPasswordRequest", params -> {
            String phone = params.get("cellPhone");
            if (findMember(shop, phone) == null) {
                return ShopServer.reply("API3159", "此手機號碼尚未註冊", null);
            }
            boolean again = request(shop, phone) != null;
            issueCode(shop, phone, "ResetPassword");
            return ShopServer.reply(again ? "API3154" : "API3151", "", null);
        });
        server.route("POST", "/webapi/Login/FinishTorlaNixMemberResetPassword", params -> {
            String phone = params.get("authSessionToken");
            String password = params.get("source");
            JsonObject member = findMember(shop, phone);
            if (member == null) {
                return ShopServer.reply("API3163", "此手機號碼尚未註冊", null);
            }
            if (!verified(shop, phone, "ResetPassword")) {
                return ShopServer.reply("API3169", "請先完成手機驗證", null);
            }
            if (!validPassword(password)) {
                return ShopServer.reply("API3162", "密碼需設定為6-20碼英數字", null);
            }
            member.addProperty("Password", password);
            shop.getAsJsonObject("verifyRequests").remove(phone);
            logIn(server, member);
            return ShopServer.reply("API3161", "", null);
        });
    }

    /** What the login screen shows and what a fresh login loads for the member. */
    private static void registerMemberData(ShopServer server, JsonObject shop) {
        server.route("GET", "/webapi/Login/GetPhoneDialVerifyStatus", params -> {
            for (String phone : shop.getAsJsonObject("verifyRequests").keySet()) {
                if (shop.getAsJsonObject("verifyRequests").getAsJsonObject(phone).get("Type").getAsString()
                        .equals(params.get("authSessionToken"))) {
                    return ShopServer.reply("API0001", "", null);
                }
            }
            return ShopServer.reply("API0002", "no verification of that type", null);
        });
        server.route("GET", "/webapi/VipMember/GetVipMemberBenefits/{shopId}",
                params -> ShopServer.reply("API0001", "", shop.get("vipBenefits")));
        server.route("GET", "/webapi/Login/GetShopThirdpartyAuthInfo",
                params -> ShopServer.reply("API3261", "", shop.get("thirdpartyAuth")));
        server.route("GET", "/webapi/LayoutTemplateData/GetLayoutTemplateData/{shopId}/{adCode}", params -> {
            for (JsonElement layout : shop.getAsJsonArray("homeLayouts")) {
                if (layout.getAsJsonObject().get("Code").getAsString().equalsIgnoreCase(params.get("adcode"))) {
                    return layout.getAsJsonObject().get("Data");
                }
            }
            return new JsonArray();
        });
        server.route("POST", "/webapi/TraceSalePage/MergeMemberFavorites", params ->
                ShopServer.member(shop, params) == null
                        ? ShopServer.reply("API0002", "not logged in", null) : ShopServer.reply("API0001", "", null));
    }

    /**
     * The third-party login: a stand-in for the provider's OAuth page hands back a token for one of
     * its accounts ("thirdpartyAccounts" links an account to a member's phone).
     */
    private static void registerThirdparty(ShopServer server, JsonObject shop) {
        final JsonObject tokens = new JsonObject();
        server.route("GET", "/v2/Login/ThirdpartyOAuth", params -> {
            String token = UUID.randomUUID().toString();
            tokens.addProperty(token, params.get("account"));
            return "/v2/Login/ThirdpartyOAuthSuccess#access_token=" + token + "&expires_in=3600";
        });
        server.route("GET", "/webapi/Login/GetThirdpartyMemberRegisterStatusWithToken", params -> {
            String token = params.get("token");
            if (!tokens.has(token)) {
                return ShopServer.reply("API3199", "第三方登入失敗", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("Token", token);
            return ShopServer.reply(thirdpartyMember(shop, tokens, token) != null ? "API3191" : "API3192", "", data);
        });
        server.route("POST", "/webapi/Login/LoginThirdpartyMember", params -> {
            JsonObject member = thirdpartyMember(shop, tokens, params.get("cellPhone"));
            if (member == null) {
                return ShopServer.reply("API3049", "第三方登入失敗", null);
            }
            logIn(server, member);
            return ShopServer.reply("API3041", "", null);
        });
    }

    private static JsonObject thirdpartyMember(JsonObject shop, JsonObject tokens, String token) {
        JsonElement phone = token == null || !tokens.has(token) ? null
                : shop.getAsJsonObject("thirdpartyAccounts").get(tokens.get(token).getAsString());
        return phone == null ? null : findMember(shop, phone.getAsString());
    }

    static JsonObject findMember(JsonObject shop, String phone) {
        for (JsonElement member : shop.getAsJsonArray("members")) {
            if (member.getAsJsonObject().get("Phone").getAsString().equals(phone)) {
                return member.getAsJsonObject();
            }
        }
        return null;
    }

    /** Starts the member's session: the AUTH cookie names it to the other endpoints. */
    private static void logIn(ShopServer server, JsonObject member) {
        String auth = UUID.randomUUID().toString();
        member.addProperty("Auth", auth);
        server.setCookie("AUTH", auth);
        server.setCookie("uAUTH", member.get("MemberCardId").getAsString());
    }

    private static void issueCode(JsonObject shop, String phone, String type) {
        JsonObject request = new JsonObject();
        request.addProperty("Type", type);
        request.addProperty("Code", String.format("%04d", ThreadLocalRandom.current().nextInt(10000)));
        request.addProperty("Verified", false);
        shop.getAsJsonObject("verifyRequests").add(phone, request);
    }

    private static JsonObject request(JsonObject shop, String phone) {
        return phone == null ? null : shop.getAsJsonObject("verifyRequests").getAsJsonObject(phone);
    }

    private static boolean verified(JsonObject shop, String phone, String type) {
        JsonObject request = request(shop, phone);
        return request != null && request.get("Type").getAsString().equals(type)
                && request.get("Verified").getAsBoolean();
    }

    private static boolean validPassword(String password) {
        return password != null && password.matches("[0-9A-Za-z]{6,20}");
    }
}
