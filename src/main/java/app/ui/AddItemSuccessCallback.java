/*
 * Runs after an item has been saved to favorites and the cart count updated. It records the item
 * in the favorite store, logs an event, removes the item from the cart JSON cached in CartState,
 * then has the fragment refresh the cart and reload the count. ReAddItemClickListener builds it
 * with the item and the dialog's request code. That code decides which JSON list is edited, and
 * any other code leaves the cached JSON unchanged.
 */
package app.ui;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class AddItemSuccessCallback implements ShoppingCartCountStore.CartCountCallback
{
    private ShoppingCartFragment fragment;
    private SalePageData item;
    /**
     * Request code that picks which part of the cached cart JSON is edited.
     */
    private int requestApiCode;

    AddItemSuccessCallback(ShoppingCartFragment fragment, SalePageData item, int requestApiCode)
    {
        this.fragment = fragment;
        this.item = item;
        this.requestApiCode = requestApiCode;
    }

    @Override
    public void onCountUpdated()
    {
        FavoriteStore store = fragment.prefsHelper;
        int salePageId = item.getSalePageId();
        // The sale page id is stored under its own decimal string as key, so saving the same item
        // twice overwrites one entry instead of adding another.
        store.preferences.edit().putInt(String.valueOf(salePageId), salePageId).apply();
        Analytics.getInstance().trackEvent("onTraceItemAddOrRemoveSuccess");
        CartState cs;
        //將刪除的商品從cartJson中remove
        switch (requestApiCode) {
            // Cart list codes: the matching item is removed from each group's SalePageList, and a
            // group whose list becomes empty is removed too.
            case 10003:
            case 10008:
                cs = CartState.getInstance();
                // The cached text is parsed afresh, edited as a tree and serialized back whole. It
                // must parse to an object that holds a Data object.
                JsonObject cartWrapper = new JsonParser().parse(cs.cartJson).getAsJsonObject();
                JsonObject cartJson = cartWrapper.get("Data").getAsJsonObject();

                JsonArray salePageGroupList = cartJson.get("SalePageGroupList").getAsJsonArray();
                if (salePageGroupList != null) {
                    for (int i = 0; i < salePageGroupList.size(); i++) {
                        JsonArray salePageList = salePageGroupList.get(i).getAsJsonObject().getAsJsonArray("SalePageList");
                        CartState.removeMatchingItems(salePageList, item);
                        if (salePageList.size() == 0) {
                            salePageGroupList.remove(salePageGroupList.get(i).getAsJsonObject());
                            // Removing group i shifts the next group into slot i, so i is stepped
                            // back. For example, with groups [A, B] where A empties, i goes from 0
                            // to -1, the loop raises it to 0, and B is still checked.
                            i--;
                        }
                    }
                }
                cs.cartJson = GsonHolder.gson.toJson(cartWrapper);
                break;
            // Out-of-stock list codes: a CartSalePageItem is looked up in SoldoutSalePageList and
            // an UnmappingItem in UnMappingCheckoutSalePageList. An item of neither type leaves
            // soldOutList null, and the JSON is written back unchanged.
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
            default:
                break;
        }

        //refresh the cart and update current page.
        fragment.callback.refreshCart(new ReturnCodeCartCallback(fragment));
        // These two calls run for every request code, including ones that left the JSON alone.
        // reloadCart requests the cart item count again.
        fragment.reloadCart();
    }
}
