package com.torlanix.product.productplus;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * The product page's grid; scrollingToTop is set while the list returns to its top.
 */
public class ProductLayoutManager extends GridLayoutManager {
    public boolean scrollingToTop;

    public ProductLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
