/*
 * A mapping step in the sale page's Rx load chain: it stores the received layout template list on
 * the activity, then returns the real-time data request for that page, which needs salePage.data
 * already loaded.
 */
package app.ui;

import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;

import rx.functions.Func1;

final class CategoryListMapper implements Func1 {
    private SalePageBaseActivity target;

    CategoryListMapper(SalePageBaseActivity salePageBaseActivity) {
        this.target = salePageBaseActivity;
    }

    @Override
    public final Object call(Object object) {
        ArrayList layoutTemplates = (ArrayList) object;
        ((SalePageBaseActivity) this.target).layoutTemplates = layoutTemplates;
        return TorlaNixApiClient.getSalePageRealTimeData(((SalePageBaseActivity) this.target).salePage.data.Id);
    }
}
