package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A cart row's picture of the sale page, dimmed when the item cannot be bought. */
public class CartItemPicView extends ImageView {
    public CartItemPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setupPicData(SalePageData data, int itemStatus) {
        ImageLoader.with(getContext()).load(data.getPicUrl(), this);
        setAlpha(itemStatus == 10004 || itemStatus == 10007 ? 0.4f : 1f);
    }
}
