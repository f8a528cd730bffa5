/*
 * On click, opens the web page screen for the sale page's order list. It builds the full URL from
 * the shared base URL plus the order-list path and passes it as a string extra.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.torlanix.data.model.salepage.SalePageData;

public final class SalePageOrderListClickListener implements View.OnClickListener {
    private SalePageCallback presenter;
    private SalePageData salePageData;

    public SalePageOrderListClickListener(SalePageCallback presenter, SalePageData data) {
        this.presenter = presenter;
        this.salePageData = data;
    }

    @Override
    public final void onClick(View view) {
        // The two parts are joined with no separator added.
        String str = GsonHolder.getBaseUrl() + this.salePageData.TradesOrderListUri.Path;
        Context context = view.getContext();
        Bundle bundle = new Bundle();
        bundle.putString("com.torlanix.extra.url", str);
        ActivityRequest forClass =
            ActivityRequest.forClass(WebPageFragment.class);
        forClass.extras = bundle;
        forClass.start(context);
    }

}
