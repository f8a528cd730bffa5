/*
 * Rx function that, for each SalePageList, empties the sold-out list inside the cart JSON stored
 * in CartState. It then returns a remove-item request for that sale page, SKU and group sequence.
 * The stored JSON is rewritten before the request is returned, so a later refreshCart sends the
 * cart without sold-out entries whether or not the removal succeeds.
 */
package app.ui;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torlanix.data.model.shoppingcart.v4.SalePageList;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.functions.Func1;

// Superclass: Ljava/lang/Object;
// Interfaces: Lrx/functions/Func1;
final class SoldoutRemoveFunc implements Func1 {
    private ShoppingCartUpdatePresenter presenter;

    SoldoutRemoveFunc(final ShoppingCartUpdatePresenter presenter) {
        SoldoutRemoveFunc.this.presenter = presenter;
    }

    @Override
    public final Object call(final Object o) {
        final SalePageList salePageList = (SalePageList)o;
        final CartState instance = CartState.getInstance();
        final JsonObject asJsonObject = new JsonParser().parse(instance.cartJson).getAsJsonObject();
        // Each lookup assumes the path Data.SoldoutSalePageList exists; Gson's get returns null
        // for a missing key, and the getAs call that follows then throws.
        final JsonArray asJsonArray = asJsonObject.get("Data").getAsJsonObject().get("SoldoutSalePageList").getAsJsonArray();
        if (asJsonArray != null) {
            // Walk backwards so removals do not shift unvisited entries
            for (int i = asJsonArray.size() - 1; i >= 0; --i) {
                asJsonArray.remove(asJsonArray.get(i).getAsJsonObject());
            }
        }
        instance.cartJson = GsonHolder.gson.toJson(asJsonObject);
        // intValue on each of the three boxed ids throws NullPointerException if that id is null.
        return TorlaNixApiClient.getShoppingCartRemoveItem(357, salePageList.getSalePageId().intValue(), salePageList.getSaleProductSKUId().intValue(), salePageList.getSalePageGroupSeq().intValue());
    }
}
