// Part of the stand-in shop server (see ShopServer): the referee stores with their clerks, and the
// referee that each app installation (its reference number) has chosen, kept in "referees" with the
// login flag the app sent (ShowLatestUi); the
// store lists by city, area and overseas, the nearby stores (LBS) by distance, and the store
// beacons' member binding of the location wizard.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.Map;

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
        server.route("GET", "/webapi/Location/GetCityAreaList/{shopId}", params -> {
            JsonObject data = new JsonObject();
            data.add("CityList", shop.get("storeCities"));
            return ShopServer.reply("API0001", "", data);
        });
        server.route("GET", "/webapi/Location/GetLocationList/{shopId}",
            params -> storeList(shop, "refereeStores", null, null, params));
        server.route("GET", "/webapi/Location/GetLocationListByCity/{shopId}",
            params -> storeList(shop, "refereeStores", params.get("cityId"), params.get("areaId"), params));
        server.route("GET", "/webapi/Location/GetLocationListByArea/{shopId}",
            params -> storeList(shop, "refereeStores", params.get("cityId"), params.get("areaId"), params));
        server.route("GET", "/webapi/Location/GetOverseaLocationList/{shopId}",
            params -> storeList(shop, "overseaStores", params.get("cityId"), null, params));
        server.route("GET", "/webapi/Lbs/GetLbsList/{shopId}", params -> {
            if (params.get("latitude") == null || params.get("longitude") == null) {
                return ShopServer.reply("API2001", "No location", JsonNull.INSTANCE);
            }
            JsonObject lbs = shop.getAsJsonObject("lbs");
            JsonArray nearby = new JsonArray();
            for (JsonElement store : withDistance(shop.getAsJsonArray("refereeStores"), params)) {
                JsonObject row = store.getAsJsonObject();
                if (row.get("Distance").getAsDouble() <= lbs.get("RadiusKm").getAsDouble()) {
                    JsonObject item = new JsonObject();
                    item.add("LbsId", row.get("Id"));
                    for (String key : new String[] {"Name", "Latitude", "Longitude", "Distance"}) {
                        item.add(key, row.get(key));
                    }
                    item.add("Delay", lbs.get("DelayDays"));
                    nearby.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("List", nearby);
            return ShopServer.reply("API0001", "", data);
        });
        server.route("GET", "/webapi/LocationWizard/GetMemberInfo", params -> {
            JsonObject member = ShopServer.member(shop, params);
            if (member == null) {
                return ShopServer.reply("API2001", "Please log in", JsonNull.INSTANCE);
            }
            JsonObject data = new JsonObject();
            data.add("CrmMemberInfo", shop.getAsJsonObject("locationWizardMembers").get(member.get("MemberCardId").getAsString()));
            return ShopServer.reply("API0001", "", data);
        });
        // The app sends the beacon's id, major and minor as userName, cellPhone and gender, the
        // member code typed on the store's device as birthdate and the action as email.
        server.route("POST", "/webapi/LocationWizard/AddLocationMemberRequest", params -> {
            for (JsonElement beacon : shop.getAsJsonArray("beacons")) {
                JsonObject known = beacon.getAsJsonObject();
                if (known.get("Uuid").getAsString().equalsIgnoreCase(params.get("userName"))
                        && known.get("Major").getAsString().equals(params.get("cellPhone"))
                        && known.get("Minor").getAsString().equals(params.get("gender"))) {
                    JsonObject binding = new JsonObject();
                    binding.add("LocationId", known.get("LocationId"));
                    binding.addProperty("Action", params.get("email"));
                    shop.getAsJsonObject("beaconMembers").add(params.get("birthdate"), binding);
                    return ShopServer.reply("API0001", "", binding);
                }
            }
            return ShopServer.reply("API2001", "No such beacon", JsonNull.INSTANCE);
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
            referee.addProperty("ShowLatestUi", params.get("showLatestUi"));
            referees.add(reference, referee);
            return ShopServer.reply("API0001", "", referee);
        });
    }

    /**
     * The stores of the list under key with their details, of the city and area when given (0 is
     * any), sorted nearest first with their Distance in km when the request has coordinates.
     */
    private static JsonObject storeList(JsonObject shop, String key, String cityId, String areaId, Map<String, String> params) {
        String city = placeName(shop, cityId, false);
        String area = placeName(shop, areaId, true);
        JsonArray stores = new JsonArray();
        for (JsonElement store : shop.getAsJsonArray(key)) {
            JsonObject row = store.getAsJsonObject().deepCopy();
            row.remove("Employees");
            JsonElement details = shop.getAsJsonObject("storeDetails").get(row.get("Id").getAsString());
            if (details != null) {
                details.getAsJsonObject().entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
            }
            if ((city == null || city.equals(row.get("City").getAsString()))
                    && (area == null || area.equals(row.get("Area").getAsString()))) {
                stores.add(row);
            }
        }
        if (params.get("latitude") != null && params.get("longitude") != null) {
            stores = withDistance(stores, params);
        }
        JsonObject data = new JsonObject();
        data.add("LocationList", stores);
        return ShopServer.reply("API0001", "", data);
    }

    /** The name of the city (or area) with the id, or null for none or 0. */
    private static String placeName(JsonObject shop, String id, boolean area) {
        for (JsonElement city : shop.getAsJsonArray("storeCities")) {
            for (JsonElement place : area ? city.getAsJsonObject().getAsJsonArray("Areas") : new JsonArray()) {
                if (place.getAsJsonObject().get("Id").getAsString().equals(id)) {
                    return place.getAsJsonObject().get("Name").getAsString();
                }
            }
            if (!area && city.getAsJsonObject().get("Id").getAsString().equals(id)) {
                return city.getAsJsonObject().get("Name").getAsString();
            }
        }
        return null;
    }

    /** Copies of the stores with their great-circle Distance in km from the request's coordinates, nearest first. */
    private static JsonArray withDistance(JsonArray stores, Map<String, String> params) {
        double lat = Math.toRadians(Double.parseDouble(params.get("latitude")));
        double lng = Math.toRadians(Double.parseDouble(params.get("longitude")));
        JsonArray sorted = new JsonArray();
        stores.forEach(store -> {
            JsonObject row = store.getAsJsonObject().deepCopy();
            double lat2 = Math.toRadians(row.get("Latitude").getAsDouble());
            double lng2 = Math.toRadians(row.get("Longitude").getAsDouble());
            double h = Math.pow(Math.sin((lat2 - lat) / 2), 2)
                + Math.cos(lat) * Math.cos(lat2) * Math.pow(Math.sin((lng2 - lng) / 2), 2);
            row.addProperty("Distance", Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 10) / 10.0);
            sorted.add(row);
        });
        sorted.asList().sort(Comparator.comparingDouble(row -> row.getAsJsonObject().get("Distance").getAsDouble()));
        return sorted;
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
