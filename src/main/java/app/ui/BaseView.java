package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torlanix.data.model.salepage.SalePageShort;

/**
 * A sale page cell: its picture, title and price views, which the subclass finds in its layout.
 */
public class BaseView extends LinearLayout {
    protected ImageView icon;
    protected ProductTitleView title;
    protected ProductPriceView badge;

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void bind(SalePageShort salePage) {
        ImageLoader.with(getContext()).load(salePage.PicUrl, icon);
        title.setText(salePage.Title);
        badge.setData(new SalePageShortInfo(salePage));
    }
}
