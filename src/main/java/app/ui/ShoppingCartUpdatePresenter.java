/*
 * Screen that sends cart quantity changes. updateQty copies a SalePageData's ids and quantity into
 * a ShoppingCartUpdateQtyValue, serialises it with the shared Gson, sends it, and passes the
 * reply's ReturnCode to the handler. Its subscriptions are cleared on onStop, so replies that
 * arrive later are not delivered.
 */
package app.ui;

import android.view.Menu;

import com.torlanix.data.model.apirequest.ShoppingCartUpdateQtyValue;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.subscriptions.CompositeSubscription;

public class ShoppingCartUpdatePresenter extends BaseActivity {
    CompositeSubscription subscriptions;

    public ShoppingCartUpdatePresenter() {
        this.subscriptions = new CompositeSubscription();
    }

    public final void updateQty(final ReturnCodeHandler handler, final SalePageData salePageData) {
        final ShoppingCartUpdateQtyValue shoppingCartUpdateQtyValue = new ShoppingCartUpdateQtyValue();
        shoppingCartUpdateQtyValue.SalePageId = salePageData.getSalePageId();
        // ShopId is fixed at 357 instead of being read from salePageData; it is the same value the
        // other cart requests pass.
        shoppingCartUpdateQtyValue.ShopId = 357;
        shoppingCartUpdateQtyValue.SaleProductSKUId = salePageData.getSaleProductSkuId();
        shoppingCartUpdateQtyValue.SalePageGroupSeq = salePageData.getSalePageGroupSeq();
        shoppingCartUpdateQtyValue.Qty = salePageData.getQty();
        this.subscriptions.add(TorlaNixApiClient.updateShoppingCartQty(GsonHolder.gson.toJson(shoppingCartUpdateQtyValue)).subscribe(new ReturnCodeSubscriber(this, handler)));
    }

    @Override
    public void onStop() {
        super.onStop();
        this.subscriptions.clear();
    }

    @Override
    public final PanelListener createMenuWrapper(final Menu menu) {
        return new MenuHelper.MenuHelperCallback(menu);
    }
}
