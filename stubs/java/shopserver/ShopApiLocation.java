// Part of the stand-in shop server (see ShopServer): the referee stores with their clerks, and the
// referee that each app installation (its reference number) has chosen, kept in "referees".
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class ShopApiLocation {
    private ShopApiLocation() {
    }

    static void register(final ShopServer server) {
        final JsonObject shop = server.shop;
        server.route("GET", "/webapi/Referee/GetAppRefereeLocationList/{shopId}", params -> {
            JsonArray locations = new JsonArray();
            for (JsonElement store : shop.getAsJsonArray("refereeStores")) {
                JsonObject location = store.getAsJsonObject().deepCopy();
                location.remove("Employees");
                locations.add(location);
            }
            JsonObject data = new JsonObject();
            data.add("LocationList", locations);
            return ShopServer.reply("API0001", "", data);
        });
        server.route("GET", "/webapi/Referee/GetLocationEmployeeList/{shopId}", params -> {
            JsonObject store = store(shop, params.get("locationId"));
            if (store == null) {
                return ShopServer.reply("API2001", "No such store", JsonNull.INSTANCE);
            }
            JsonObject data = new JsonObject();
            data.add("EmployeeList", store.get("Employees"));
            return ShopServer.reply("API0001", "", data);
        });
        server.route("POST", "/webapi/Referee/InsertAppReferee/{shopId}", params -> {
            JsonObject referees = shop.getAsJsonObject("referees");
            String reference = params.get("referenceNumber");
            if (reference == null || reference.isEmpty()) {
                return ShopServer.reply("API2001", "No reference number", JsonNull.INSTANCE);
            }
            if (referees.has(reference)) {
                return ShopServer.reply("API2002", "The referee is already set", JsonNull.INSTANCE);
            }
            // The app sends the store as orderSource and the clerk, if any, as locationId.
            JsonObject store = store(shop, params.get("orderSource"));
            JsonObject clerk = store == null ? null : clerk(store, params.get("locationId"));
            if (store == null || (params.get("locationId") != null && clerk == null)) {
                return ShopServer.reply("API2001", "No such store or clerk", JsonNull.INSTANCE);
            }
            JsonObject referee = new JsonObject();
            referee.add("LocationName", store.get("Name"));
            referee.add("Name", clerk == null ? JsonNull.INSTANCE : clerk.get("FullName"));
            referees.add(reference, referee);
            return ShopServer.reply("API0001", "", referee);
        });
    }

    private static JsonObject store(JsonObject shop, String id) {
        for (JsonElement store : shop.getAsJsonArray("refereeStores")) {
            if (store.getAsJsonObject().get("Id").getAsString().equals(id)) {
                return store.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject clerk(JsonObject store, String id) {
        for (JsonElement clerk : store.getAsJsonArray("Employees")) {
            if (clerk.getAsJsonObject().get("Id").getAsString().equals(id)) {
                return clerk.getAsJsonObject();
            }
        }
        return null;
    }
}
