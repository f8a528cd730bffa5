/*
 * Keeps the cart response as one JSON string plus a checkout mode, in a lazily created singleton.
 * Each instance mutator parses the string with Gson, walks to the "Data" object, edits the tree in
 * place and serializes it back with GsonHolder.gson, so the string is the only cart state and
 * every edit round-trips through text. Items are located by three keys taken from a SalePageData:
 * SalePageId, SaleProductSKUId and SalePageGroupSeq. CheckoutMode holds int constants, several of
 * which alias the same three values.
 */
package app.ui;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;

/**
 * Process-wide holder of the cart response JSON. Every mutator parses cartJson, edits the tree and
 * writes it back, so cartJson must hold an object with a "Data" object before any of them is
 * called.
 */
public final class CartState {
    public String cartJson;
    /**
     * Starts at MODE_1, the value that NONE and FROM_CACHE also name.
     */
    public int checkoutMode = CheckoutMode.MODE_1;
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static CartState instance = null;

    public static final class CheckoutMode {
        /**
         * Backs values() and holds the three distinct codes behind all the named constants.
         */
        private static final int[] valuesArray = new int[]{1, 2, 3};

        public static final int MODE_1 = 1;
        public static final int MODE_2 = 2;
        public static final int MODE_3 = 3;
        /**
         * The five names from here on are aliases, so FROM_SHOPPING_CART and RELOAD compare equal
         * to MODE_2, and FROM_CACHE and NONE compare equal to MODE_1.
         */
        public static final int FROM_SHOPPING_CART = MODE_2;
        public static final int FROM_CACHE = MODE_1;
        public static final int NONE = MODE_1;
        public static final int RELOAD = MODE_2;
        public static final int REFRESH = MODE_3;

        protected CheckoutMode() {
        }

        /**
         * Returns a fresh copy on each call, so a caller can change its array without altering the
         * shared one.
         */
        public static int[] values() {
            return valuesArray.clone();
        }
    }

    private CartState() {
    }

    /**
     * Synchronized so two threads racing on the first call cannot create two instances.
     */
    public static synchronized CartState getInstance() {
        if (instance == null) {
            instance = new CartState();
        }

        return instance;
    }

    /**
     * Sets Qty on every item, in every group, whose page id, SKU id and group sequence all match.
     * cartJson is reassigned only at the end, so a parse or lookup failure leaves it unchanged.
     */
    public final void updateItemQty(SalePageData salePage) {
        JsonParser parser = new JsonParser();
        // Keeps the whole response root, not just Data, because the root is what gets written back
        // at the end.
        JsonObject dataObj = parser.parse(cartJson).getAsJsonObject();
        JsonArray groupList = dataObj.get("Data").getAsJsonObject().get("SalePageGroupList")
                .getAsJsonArray();

        if (groupList != null) {
            for (int i = 0; i < groupList.size(); i++) {
                // getAsJsonArray yields null for a group without a SalePageList member, and
                // updateMatchingItems then skips that group.
                updateMatchingItems(groupList.get(i).getAsJsonObject().getAsJsonArray
                        ("SalePageList"), salePage);
            }
        }

        cartJson = GsonHolder.gson.toJson(dataObj);
    }

    /**
     * Applies the match-and-set step to each item of one group; a null list does nothing.
     */
    private void updateMatchingItems(JsonArray itemList, SalePageData salePage) {
        if (itemList != null) {
            for (int i = 0; i < itemList.size(); i++) {
                updateItemIfMatch(itemList.get(i).getAsJsonObject(), salePage);
            }
        }
    }

    /**
     * Each item must carry all three keys as numbers, or getAsInt throws. Example: an item with
     * SalePageId 12, SKU 5 and group seq 1 is updated only by a SalePageData reporting exactly 12,
     * 5 and 1, and addProperty replaces any Qty already there.
     */
    private static void updateItemIfMatch(JsonObject item, SalePageData salePage) {
        int pageId = item.get("SalePageId").getAsInt();
        int skuId = item.get("SaleProductSKUId").getAsInt();
        int groupSeq = item.get("SalePageGroupSeq").getAsInt();
        if (pageId == salePage.getSalePageId()
                && skuId == salePage.getSaleProductSkuId()
                && groupSeq == salePage.getSalePageGroupSeq()) {
            item.addProperty("Qty", salePage.getQty());
        }
    }

    /**
     * Returns only the "Data" body without its wrapper, and leaves cartJson as it is.
     */
    public final String getDataJson() {
        JsonParser parser = new JsonParser();
        JsonObject dataObj = parser.parse(cartJson).getAsJsonObject().get("Data")
                .getAsJsonObject();
        return GsonHolder.gson.toJson(dataObj);
    }

    /**
     * Marks which delivery types of one shipping group are selected and stores that group as the
     * chosen one. selectedIndex must fall within DisplayShippingTypeList, and each delivery type
     * needs a string Id.
     */
    public final void selectShippingType(int selectedIndex,
                                         HashMap<String, Boolean> selectedStateMap) {
        JsonParser parser = new JsonParser();
        JsonObject dataObj = parser.parse(cartJson).getAsJsonObject();
        JsonObject dataBody = dataObj.get("Data").getAsJsonObject();
        JsonArray shippingTypeList = dataBody.get("CheckoutType").getAsJsonObject()
                .get("DisplayShippingTypeList").getAsJsonArray();
        JsonArray deliveryTypeList = shippingTypeList.get(selectedIndex).getAsJsonObject()
                .get("DeliveryTypeList").getAsJsonArray();

        for (int i = 0; i < deliveryTypeList.size(); i++) {
            JsonObject deliveryType = deliveryTypeList.get(i).getAsJsonObject();
            String deliveryId = deliveryType.get("Id").getAsString();
            // An Id absent from the map makes get return null, which Gson stores as a JSON null
            // rather than false.
            deliveryType.addProperty("IsSelected", selectedStateMap.get(deliveryId));
        }

        // The same element object is attached a second time, so the serialized copy also carries
        // the IsSelected values just written.
        dataBody.add("SelectedCheckoutShippingTypeGroup", shippingTypeList.get(selectedIndex));
        cartJson = GsonHolder.gson.toJson(dataObj);
    }

    /**
     * Deletes from the given array, in place, every item matching the three keys. Being static, it
     * works on whatever array it is handed and does not reassign cartJson, so the caller must
     * serialize the edited tree itself.
     */
    static void removeMatchingItems(JsonArray itemList, SalePageData salePage) {
        if (itemList != null) {
            // Walks backwards so a removal never shifts an unvisited item into a passed index.
            // Example: with items 0, 1 and 2 where 1 and 2 match, a forward pass removes 1, moves
            // 2 to index 1, and then ends without checking it.
            for (int i = itemList.size() - 1; i >= 0; i--) {
                JsonObject item = itemList.get(i).getAsJsonObject();
                int pageId = item.get("SalePageId").getAsInt();
                int skuId = item.get("SaleProductSKUId").getAsInt();
                int groupSeq = item.get("SalePageGroupSeq").getAsInt();
                if (pageId == salePage.getSalePageId()
                        && skuId == salePage.getSaleProductSkuId()
                        && groupSeq == salePage.getSalePageGroupSeq()) {
                    // remove(JsonElement) drops the first content-equal element; since
                    // content-equal items all match, every match is still removed.
                    itemList.remove(item);
                }
            }
        }
    }

    /**
     * Stores the chosen coupon id in Data, replacing any earlier value.
     */
    public final void setECouponSlaveId(int slaveId) {
        JsonParser parser = new JsonParser();
        JsonObject dataObj = parser.parse(cartJson).getAsJsonObject();
        JsonObject dataBody = dataObj.get("Data").getAsJsonObject();
        dataBody.addProperty("SelectedECouponSlaveId", slaveId);
        cartJson = GsonHolder.gson.toJson(dataObj);
    }

    /**
     * The list is parsed before the cart, so malformed input throws before cartJson is touched.
     */
    public final void setECouponList(String listJson) {
        JsonParser parser = new JsonParser();
        JsonArray couponList = parseECouponList(listJson, parser);
        JsonObject dataObj = parser.parse(cartJson).getAsJsonObject();
        JsonObject dataBody = dataObj.get("Data").getAsJsonObject();
        // add replaces any ECouponList already present in Data.
        dataBody.add("ECouponList", couponList);
        cartJson = GsonHolder.gson.toJson(dataObj);
    }

    /**
     * Expects {"ECouponList":[{"ECouponList":[...]}]} and returns the inner array of the first
     * outer entry, ignoring later entries. An empty outer array throws IndexOutOfBoundsException.
     */
    private static JsonArray parseECouponList(String listJson, JsonParser parser) {
        JsonObject dataObj = parser.parse(listJson).getAsJsonObject();
        return dataObj.get("ECouponList").getAsJsonArray()
                .get(0).getAsJsonObject()
                .get("ECouponList").getAsJsonArray();
    }

}
