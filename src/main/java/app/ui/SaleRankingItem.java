/*
 * Exposes a SaleRankingData record through the SalePageInfo interface, which RankingViewHolder
 * hands to the price view.
 */
package app.ui;

import com.torlanix.data.model.ranking.SaleRankingData;

public class SaleRankingItem implements SalePageInfo {

    public SaleRankingData data;

    public SaleRankingItem(SaleRankingData data) {
        this.data = data;
    }

    @Override
    public final String getTitle() {
        return data.HotSaleRanking_SalePageTitle;
    }

    @Override
    public final Double getPrice() {
        return data.HotSaleRanking_Price;
    }

    @Override
    public final Double getSuggestPrice() {
        return data.HotSaleRanking_SuggestPrice;
    }

    @Override
    public final int getSalePageId() {
        // The record's id is cast to int to meet the int return type.
        return (int) data.HotSaleRanking_SalePageId;
    }
}
