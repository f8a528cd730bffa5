package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the product page's description row; it knows the list it sits in.
 */
public class ProductWebView extends WebView {
    ProductRecyclerView recyclerView;

    public ProductWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecyclerView(ProductRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
