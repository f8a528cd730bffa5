/*
 * Sticky product header view whose three constructors all run initViews. That method inflates the
 * sticky header layout into this view and binds the inherited icon, title and badge fields to its
 * icon, title and price views.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

/**
 * Sticky product header view
 */
public final class ProductHeaderView extends BaseView {

  public ProductHeaderView(Context context) {
    super(context);
    this.initViews();
  }

  public ProductHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.initViews();
  }

  public ProductHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.initViews();
  }

  private void initViews() {
    View contentView;
    LayoutInflater inflater = LayoutInflater.from(this.getContext());
    // With attachToRoot true, the layout's views are added to this view and the returned
    // contentView is this view itself, so the lookups below search its new children.
    contentView = inflater.inflate(R.layout.view_product_header_sticky, this, true);

    this.icon = (ImageView) contentView.findViewById(R.id.product_header_icon);
    this.title = (ProductTitleView) contentView.findViewById(R.id.product_header_title);
    this.badge = (ProductPriceView) contentView.findViewById(R.id.product_header_price);
  }
}
