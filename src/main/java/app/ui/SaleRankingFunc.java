/*
 * RxJava step that saves the sale ranking on the presenter and then returns the recommended sale
 * page request. The ranking is stored before that request is built.
 */
package app.ui;

import com.torlanix.data.model.ranking.SaleRanking;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.functions.Func1;

final class SaleRankingFunc implements Func1 {
    private ShopHomeBaseFragment presenter;

    SaleRankingFunc(ShopHomeBaseFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object result) {
        SaleRanking ranking = (SaleRanking) result;
        this.presenter.saleRanking = ranking;
        return TorlaNixApiClient.getRecommendSalePageList(this.presenter.buildRecommendRequest());
    }
}
