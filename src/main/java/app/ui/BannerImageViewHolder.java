package app.ui;

import android.widget.ImageView;

/**
 * A hot-spot picture of the shop home; a tap opens its target.
 */
public class BannerImageViewHolder extends ImageAdViewHolder {
    public BannerImageViewHolder(ImageView itemView, HomeItemListener listener) {
        super(itemView, listener);
    }
}
