/*
 * Adapts one info-module detail item to the count, sale-page and picture interfaces, passing most
 * values through unchanged.
 */
package app.ui;

import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList;

public class InfoModuleItem4 implements CountProvider, SalePageInfo, PicUrlProvider {
    public InfoModuleCommonDetailDataItemList item;

    public InfoModuleItem4(InfoModuleCommonDetailDataItemList item) {
        this.item = item;
    }

    @Override
    public final int getCount() {
        // The count is fixed at 5, whatever the wrapped item holds.
        return 5;
    }

    @Override
    public final String getPicUrl() {
        // Only the scheme is prefixed, so a stored value starting with // becomes a full https
        // URL.
        return "https:" + this.item.getPicUrl();
    }

    @Override
    public final String getTitle() {
        return this.item.getTitle();
    }

    @Override
    public final Double getPrice() {
        return this.item.getPrice();
    }

    @Override
    public final Double getSuggestPrice() {
        return this.item.getSuggestPrice();
    }

    @Override
    public final int getSalePageId() {
        return this.item.getSalePageId();
    }
}
