/*
 * RxJava step that saves the info module items on the presenter and then chains into
 * loadSaleRanking, so the sale ranking load follows the info module result.
 */
package app.ui;

import java.util.ArrayList;

import rx.functions.Func1;

final class StoreListFunc implements Func1 {
    private ShopHomeBaseFragment presenter;

    StoreListFunc(ShopHomeBaseFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object result) {
        ArrayList items = (ArrayList) result;
        this.presenter.infoModuleItems = items;
        return ShopHomeBaseFragment.loadSaleRanking(this.presenter);
    }
}
