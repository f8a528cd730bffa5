/*
 * A mapping step in the sale page's Rx load chain: it saves the more-info result on the activity,
 * then returns the hot-list request for the page's shop category. That request is passed the
 * ShareMode.c name and the page id, so salePage.data must already be loaded.
 */
package app.ui;

import com.torlanix.data.model.salepage.SalePageMoreInfo;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.functions.Func1;

final class MoreInfoMapper implements Func1 {
    private SalePageBaseActivity target;

    MoreInfoMapper(SalePageBaseActivity salePageBaseActivity) {
        this.target = salePageBaseActivity;
    }

    @Override
    public final Object call(Object object) {
        SalePageMoreInfo moreInfo = (SalePageMoreInfo) object;
        ((SalePageBaseActivity) this.target).moreInfo = moreInfo;
        return TorlaNixApiClient.getSalePageHotListByShopCategoryId(
                ((SalePageBaseActivity) this.target).salePage.data.ShopCategoryId,
                ShareMode.c.toString(),
                ((SalePageBaseActivity) this.target).salePage.data.Id);
    }
}
