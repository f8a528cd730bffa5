package app.ui;

import android.graphics.drawable.Drawable;

import com.torlanix.data.model.ranking.SaleRankingData;

/**
 * A ranked sale page of the shop home with its rank badge.
 */
public class RankingItemModel<T extends SaleRankingData> implements ListItem {
    public final T hotSaleRanking;
    public final Drawable badge;

    public RankingItemModel(T hotSaleRanking, Drawable badge) {
        this.hotSaleRanking = hotSaleRanking;
        this.badge = badge;
    }

    @Override
    public String getPicUrl() {
        return "https:" + hotSaleRanking.HotSaleRanking_PicUrl;
    }

    @Override
    public int getPicHeight() {
        return 0;
    }

    @Override
    public Object getData() {
        return hotSaleRanking;
    }
}
