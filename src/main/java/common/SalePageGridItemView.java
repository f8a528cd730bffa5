package common;

import android.content.Context;
import android.widget.ImageView;

import app.ui.BaseView;
import app.ui.ProductPriceView;
import app.ui.ProductTitleView;
import app.ui.R;

/**
 * A sale page as a grid cell of the category list: picture, title and price.
 */
public final class SalePageGridItemView extends BaseView {
    public SalePageGridItemView(Context context) {
        super(context);
        inflate(context, R.layout.view_sale_page_grid_item, this);
        icon = (ImageView) findViewById(R.id.product_header_icon);
        title = (ProductTitleView) findViewById(R.id.product_header_title);
        badge = (ProductPriceView) findViewById(R.id.product_header_price);
    }
}
