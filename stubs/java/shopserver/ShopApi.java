// Part of the stand-in shop server (see ShopServer): the API's endpoints, by path.
package shopserver;

final class ShopApi {
    private ShopApi() {
    }

    static void register(final ShopServer server) {
        server.route("GET", "/webapi/ShopApp/GetAppSettings/{shopId}",
                params -> ShopServer.reply("API0001", "", server.shop.get("appProfile")));
    }
}
