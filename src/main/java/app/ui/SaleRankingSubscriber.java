/*
 * Turns a fetched SaleRanking into list items for the ranking fragment's adapter, and shows the
 * empty view when there are none.
 */
package app.ui;

import android.view.View;

import com.torlanix.data.model.ranking.SaleRanking;
import com.torlanix.data.model.ranking.SaleRankingData;

import java.util.ArrayList;
import java.util.List;

final class SaleRankingSubscriber extends NetworkErrorSubscriber<SaleRanking> {

    private SaleRankingFragment owner;
    private boolean refresh;

    SaleRankingSubscriber(SaleRankingFragment owner, boolean refresh) {
        this.owner = owner;
        this.refresh = refresh;
    }

    @Override
    public final void onNext(SaleRanking saleRanking) {
        // Only requests started by a swipe stop the spinner.
        if (this.refresh) {
            owner.swipeRefresh.setRefreshing(false);
        }

        List<SaleRankingItem> list = new ArrayList<>();
        // saleRanking.data must not be null. An empty list gives an empty adapter and shows the
        // empty view.
        for (SaleRankingData data : saleRanking.data) {
            list.add(new SaleRankingItem(data));
        }
        // The adapter's items are replaced as a whole, not appended to.
        owner.adapter2.setItemsAndRefresh(list);
        if (list.size() > 0)
            owner.emptyView.setVisibility(View.GONE);
        else
            owner.emptyView.setVisibility(View.VISIBLE);

    }
}
