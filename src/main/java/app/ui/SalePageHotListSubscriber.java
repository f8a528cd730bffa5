/*
 * Final subscriber of the sale page chain: combines the received hot list with the pieces stored
 * on the activity and passes them all to bindSalePage.
 */
package app.ui;

import com.torlanix.data.model.salepage.SalePageHotList;

final class SalePageHotListSubscriber extends BaseSubscriber {
    private SalePageBaseActivity owner;

    SalePageHotListSubscriber(SalePageBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onNext(Object o) {
        SalePageHotList salePageHotList = (SalePageHotList) o;
        owner.bindSalePage(owner.salePage, owner.layoutTemplates, owner.moreInfo, salePageHotList, owner.realTimeData);
    }
}
