package app.ui;

import android.widget.ImageView;

/**
 * A picture entry of the shop home; a tap opens its target.
 */
public class ImageAdViewHolder extends BaseViewHolderAdapter.ViewHolder<HomeItem> {
    public ImageAdViewHolder(ImageView itemView, HomeItemListener listener) {
        super(itemView, listener);
    }
}
