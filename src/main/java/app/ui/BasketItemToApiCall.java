/*
 * Rx mapping function that turns one basket item into an add-to-cart API call, passing the
 * presenter's shop id and the item's sale page id, SKU id and quantity; input that is not a
 * BasicBasketSalePageList fails with ClassCastException.
 */
package app.ui;

import com.torlanix.data.model.promotion.basket.item.BasicBasketSalePageList;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.functions.Func1;

public final class BasketItemToApiCall implements Func1 {
    private BasketPresenter presenter;

    public BasketItemToApiCall(BasketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object item) {
        BasicBasketSalePageList basicBasketSalePageList = (BasicBasketSalePageList) item;
        return TorlaNixApiClient.addToShoppingCart(BasketPresenter.getShopId(this.presenter), basicBasketSalePageList.getSalePageId(), basicBasketSalePageList.getSaleProductSKUId(), basicBasketSalePageList.getQty());
    }
}
