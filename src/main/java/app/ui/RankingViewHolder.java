/*
 * View holder for one cell of the ranking grid. bind loads the product image, passes the item to
 * the price view and shows a rank badge for the top positions. The constructor reads the badge
 * drawable ids from a resource array once, so bind only has to index the cached int array.
 */
package app.ui;

import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class RankingViewHolder extends ItemViewHolder<SaleRankingItem> {
    private ImageView productImage;
    private ImageView rankBadgeImage;
    private TextView rankText;
    private ProductPriceView priceView;

    private TypedArray badgeDrawables;
    private int badgeCount;
    private int[] badgeResIds;

    @Override
    public final void bind(SaleRankingItem item, int position) {
        ImageLoader.with(itemView.getContext()).load("https:" + item.data.HotSaleRanking_PicUrl, productImage);
        this.priceView.setData(item);

        // Only positions below the array length get a badge. If the array held three entries,
        // positions 0 to 2 would show a badge and position 3 onward would hide both views.
        if (position < badgeCount) {
            rankText.setVisibility(View.VISIBLE);
            rankBadgeImage.setVisibility(View.VISIBLE);
            rankBadgeImage.setImageResource(badgeResIds[position]);
        } else {
            // Both branches set visibility because holders are reused for other positions.
            // INVISIBLE rather than GONE keeps the space, so the cell layout does not shift.
            rankText.setVisibility(View.INVISIBLE);
            rankBadgeImage.setVisibility(View.INVISIBLE);
        }
    }

    public RankingViewHolder(View itemView) {
        super(itemView);

        ViewCompat.setElevation(itemView, 2);
        this.productImage = (ImageView) itemView.findViewById(R.id.product_image);
        this.rankBadgeImage = (ImageView) itemView.findViewById(R.id.rank_image);
        this.rankText = (TextView) itemView.findViewById(R.id.rank_text_label);
        this.priceView = (ProductPriceView) itemView.findViewById(R.id.price_view);

        badgeDrawables = itemView.getResources().obtainTypedArray(R.array.product_rank_badge_resid);
        badgeCount = badgeDrawables.length();
        badgeResIds = new int[badgeCount];
        for (int i = 0; i < badgeCount; i++) {
            // An entry that is not a resource yields 0.
            badgeResIds[i] = badgeDrawables.getResourceId(i, 0);
        }
        // The TypedArray is recycled once the ids are copied, since only the int array is used
        // afterwards.
        badgeDrawables.recycle();

    }
}
