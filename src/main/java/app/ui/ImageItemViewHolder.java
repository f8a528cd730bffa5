package app.ui;

import android.widget.ImageView;

/**
 * A banner picture of the shop home; a tap opens its target.
 */
public class ImageItemViewHolder extends ImageAdViewHolder {
    public ImageItemViewHolder(ImageView itemView, HomeItemListener listener) {
        super(itemView, listener);
    }
}
