package app.ui;

import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;
import rx.functions.Func1;

/** Keeps the loaded cart, then loads the first page of the promotion. */
final class ReachQtyFlatMap implements Func1<String, Observable<PromotionDetail>> {
    private ReachQtyPromotionFragment fragment;

    ReachQtyFlatMap(ReachQtyPromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Observable<PromotionDetail> call(String cartJson) {
        CartState.getInstance().cartJson = cartJson;
        fragment.shoppingCart2 = GsonHolder.gson.fromJson(cartJson, ShoppingCartV4.class);
        return TorlaNixApiClient.getPromotionDetail(fragment.promotionId, 0, 50);
    }
}
