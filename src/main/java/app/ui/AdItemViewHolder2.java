/*
 * Binds a picture-sale home item into a card showing its image, title and formatted price. A click
 * is logged to analytics and then passed to the base holder's click handling. The constructor
 * looks up the three child views and registers the holder as the click listener, so bind fills
 * them and onClick reads the bound item.
 */
package app.ui;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.TextView;

public final class AdItemViewHolder2 extends BaseViewHolderAdapter.ViewHolder implements View.OnClickListener {

    @Override
    public final void bind(HomeItem data) {
        // The cast assumes this holder only receives PicItem data; any other HomeItem subtype
        // throws ClassCastException.
        PicItem s = (PicItem) data;
        super.bind(s);
        // The stored picture URL has no scheme, so "https:" is put in front before loading.
        String picUrl = "https:" + s.data.salePage.PicUrl;
        ImageLoader.with(this.itemView.getContext()).load(picUrl, this.thumbnail);

        this.titleText.setText(s.data.salePage.Title);
        TorlaNixApplication.getAppResources();
        this.itemView.getContext();
        // The price is formatted with grouping and no decimals, e.g. 1234.5 becomes "1,235" under
        // a comma-grouping locale, then passed through truncateAfterSixDigits with a limit of 6.
        String price = "$" + StringUtils.truncateAfterSixDigits(String.format("%,.0f", s.data.salePage.Price), 6);
        this.priceText.setText(price);
        TextView view = this.priceText;
        TorlaNixApplication.getAppResources();
        DrawableHelper.setTextColor(view, -44205);
    }

    private SquareImageView2 thumbnail;
    private TextView titleText;
    private TextView priceText;

    public AdItemViewHolder2(View itemView, HomeLayoutAdapter parentAdapter) {
        super(itemView, parentAdapter);
        ViewCompat.setElevation(this.itemView, 2.0f);

        this.thumbnail = ( SquareImageView2 ) itemView.findViewById( R.id.ad_item_image );
        this.titleText = ( TextView ) itemView.findViewById( R.id.ad_item_title );
        this.priceText = ( TextView ) itemView.findViewById( R.id.ad_item_price );
        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        TorlaNixApplication.getAppResources();
        TorlaNixApplication.getAppResources();
        // The label comes from the bound item's name, so bind must have run before any click.
        AnalyticsTracker.trackEvent("\u9996\u9801\u7248\u4f4d", "ad_click", TrackingLabelFormatter.format(this.item.getName()));
        this.handleItemClick();
    }
}
