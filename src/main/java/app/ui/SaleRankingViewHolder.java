/*
 * Row holder for a hot-sale ranking item on the home screen. It shows the product image, rank
 * badge and price tags, and tracks a click before handing it on.
 */
package app.ui;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;

import com.torlanix.data.model.ranking.SaleRankingData;

public final class SaleRankingViewHolder extends BaseViewHolderAdapter.ViewHolder implements View.OnClickListener {

    @Override
    public final void bind(HomeItem item) {

        // The item must be a HotSaleItem, otherwise this cast throws.
        HotSaleItem hotItem = (HotSaleItem) item;

        super.bind(hotItem);

        RankingItemModel data = hotItem.data;
        SaleRankingData rankingData = data.hotSaleRanking;

        // The stored picture URL is prefixed with "https:", so a value starting with // becomes a
        // full https address.
        ImageLoader.with(itemView.getContext())
                .load("https:" + rankingData.HotSaleRanking_PicUrl, this.salePageImage);

        this.rankBadge.setImageDrawable(data.badge);

        this.tagView.setData(hotItem);
    }

    private ImageView salePageImage;
    private ImageView rankBadge;
    private ProductPriceView tagView;

    public SaleRankingViewHolder(View itemView, HomeLayoutAdapter listener) {

        super(itemView, listener);

        // Sets an elevation of 2 pixels on the row.
        ViewCompat.setElevation(this.itemView, 2);

        // The whole row is the click target.
        itemView.setOnClickListener(this);
        this.salePageImage = (ImageView) itemView.findViewById(R.id.sale_item_image_view);
        this.rankBadge = (ImageView) itemView.findViewById(R.id.sale_item_rank_badge);
        this.tagView = (ProductPriceView) itemView.findViewById(R.id.sale_item_tag_view);
    }

    @Override
    public final void onClick(View v) {

        TorlaNixApplication.getAppResources();
        TorlaNixApplication.getAppResources();
        TorlaNixApplication.getAppResources();
        AnalyticsTracker.trackEvent(
                "\u9996\u9801\u7248\u4f4d",
                "ad_click",
                "\u71b1\u92b7\u6392\u884c\u699c\u5546\u54c1");

        // The analytics event, with fixed category, action and label strings, is sent before
        // handleItemClick runs.
        handleItemClick();
    }
}
