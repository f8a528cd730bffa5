/*
 * Runs after the remove-item API succeeds. It drops the item from the cart JSON cached in
 * CartState, then refreshes the cart through the host and reloads the item count. The request code
 * from DeleteItemClickListener picks the list: group lists for 10003 and 10008, the sold-out or
 * unmapping list for 10004, 10007, 10009 and 10016, and none for other codes. Unlike
 * AddItemSuccessCallback, it touches no favorites or analytics.
 */
package app.ui;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class RemoveItemSuccessCallback implements VoidCallback
{
    private ShoppingCartFragment fragment;
    private SalePageData item;
    private int requestApiCode;

    RemoveItemSuccessCallback(ShoppingCartFragment fragment, SalePageData item, int requestApiCode)
    {
        this.fragment = fragment;
        this.item = item;
        this.requestApiCode = requestApiCode;
    }

    @Override
    public void onComplete()
    {
        CartState cs;
        //將刪除的商品從cartJson中remove
        switch (requestApiCode) {
            // Each group's SalePageList loses the matching item. A group left empty is removed,
            // and i steps back because the next group slides into its index.
            case 10003:
            case 10008:
                cs = CartState.getInstance();
                // The cached text must parse to a JSON object holding a Data object; otherwise the
                // getAsJsonObject or get calls fail before anything is written back.
                JsonObject cartWrapper = new JsonParser().parse(cs.cartJson).getAsJsonObject();
                JsonObject cartJson = cartWrapper.get("Data").getAsJsonObject();

                JsonArray salePageGroupList = cartJson.get("SalePageGroupList").getAsJsonArray();
                if (salePageGroupList != null) {
                    for (int i = 0; i < salePageGroupList.size(); i++) {
                        JsonArray salePageList = salePageGroupList.get(i).getAsJsonObject().getAsJsonArray("SalePageList");
                        CartState.removeMatchingItems(salePageList, item);
                        if (salePageList.size() == 0) {
                            salePageGroupList.remove(salePageGroupList.get(i).getAsJsonObject());
                            i--;
                        }
                    }
                }
                cs.cartJson = GsonHolder.gson.toJson(cartWrapper);
                break;
            // The list is chosen by the item's runtime type. An item of neither type leaves
            // soldOutList null, and the JSON is re-serialized without changes.
            case 10004:
            case 10007:
            case 10009:
            case 10016:
                cs = CartState.getInstance();
                JsonObject cartWrapperNoStock = new JsonParser().parse(cs.cartJson).getAsJsonObject();
                JsonObject cartJsonNoStock = cartWrapperNoStock.get("Data").getAsJsonObject();

                JsonArray soldOutList = null;
                if (item instanceof CartSalePageItem) {
                    soldOutList = cartJsonNoStock.get("SoldoutSalePageList").getAsJsonArray();
                } else if (item instanceof UnmappingItem) {
                    soldOutList = cartJsonNoStock.get("UnMappingCheckoutSalePageList").getAsJsonArray();
                }
                if (soldOutList != null) {
                    for (int i = 0; i < soldOutList.size(); i++)
                        CartState.removeMatchingItems(soldOutList, item);
                }
                cs.cartJson = GsonHolder.gson.toJson(cartWrapperNoStock);
                break;
        }
        //refresh the cart and update current page.
        fragment.callback.refreshCart(new ReturnCodeCartCallback(fragment));
        // reloadCart requests the item count again; its ReloadCallback handles the result.
        fragment.reloadCart();
    }
}
