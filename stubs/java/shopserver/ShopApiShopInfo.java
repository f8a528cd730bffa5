// Part of the stand-in shop server (see ShopServer): the shop information's endpoint (the shop's
// introduction, shopping notice and customer service from the data's "shopInformation").
package shopserver;

final class ShopApiShopInfo {
    private ShopApiShopInfo() {
    }

    static void register(final ShopServer server) {
        server.route("GET", "/webapi/Shop/GetShopInformation/{shopId}",
                params -> ShopServer.reply("API0001", "", server.shop.get("shopInformation")));
    }
}
