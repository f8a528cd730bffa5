/*
 * Caches the views of a sale-page list item, looked up once by id in the constructor: the
 * thumbnail, the secondary image, and the title, price and quantity text views. It also holds a
 * click listener and a per-row image loading state for the adapter to use.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView secondaryImage;
    public TextView titleText;
    public TextView priceText;
    public TextView quantityText;
    public View itemView;
    /**
     * Each holder gets its own state instance, so image loading state is not shared between rows.
     */
    public ImageUrlUtil.RecyclerViewState viewState = new ImageUrlUtil.RecyclerViewState();
    ContentItemAdapter.OnItemClickListener listener;

    public ListItemViewHolder(View itemView, ContentItemAdapter.OnItemClickListener listener) {
        super(itemView);
        this.itemView = itemView;
        this.listener = listener;
        // If an id is absent from the inflated layout, findViewById returns null and that field
        // stays null.
        thumbnail = (ImageView) itemView.findViewById(R.id.salepage_list_item_content_img_thumbnail);
        secondaryImage = (ImageView) itemView.findViewById(R.id.salepage_list_item_content_img_secondary_image);
        titleText = (TextView) itemView.findViewById(R.id.salepage_list_item_content_tv_title);
        priceText = (TextView) itemView.findViewById(R.id.salepage_list_item_content_tv_price);
        quantityText = (TextView) itemView.findViewById(R.id.salepage_list_item_content_tv_quantity);
    }
}
