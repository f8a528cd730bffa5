package app.ui;

import android.os.Bundle;

/**
 * The product page of a free gift, opened with the gift's sale page id.
 */
public class FreeGiftActivity extends SalePageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("com.torlanix.product.extra.salePageId",
                getIntent().getIntExtra("com.torlanix.promote.freeGiftSalePageId", 0));
        super.onCreate(savedInstanceState);
    }
}
