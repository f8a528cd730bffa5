package app.ui;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.promotion.basket.item.BasicBasketItem;

import java.util.List;

import rx.Observable;

/**
 * A promotion's basket for a shop: its items, and putting them into the shopping cart.
 */
final class BasketPresenter {
    final BasicBasketItem basicBasketItem = new BasicBasketItem();
    private final int shopId;
    final int promotionId;

    BasketPresenter(int shopId, int promotionId) {
        this.shopId = shopId;
        this.promotionId = promotionId;
    }

    static int getShopId(BasketPresenter presenter) {
        return presenter.shopId;
    }

    /** Adds the basket's items to the cart one after the other; the answers in order. */
    @SuppressWarnings("unchecked")
    Observable<List<ReturnCode>> addToShoppingCart() {
        return Observable.from(basicBasketItem.getSalePageList()).concatMap(new BasketItemToApiCall(this)).toList();
    }
}
