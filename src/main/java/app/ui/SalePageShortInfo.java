/*
 * Wraps a SalePageShort so it can serve as both SalePageInfo and PicUrlProvider, reading each
 * value straight from its fields.
 */
package app.ui;

import com.torlanix.data.model.salepage.SalePageShort;

public class SalePageShortInfo implements SalePageInfo, PicUrlProvider {
    public boolean isSoldOut() {
        return salePage.IsSoldOut;
    }
    public SalePageShort salePage;

    public SalePageShortInfo(SalePageShort salePage) {
        this.salePage = salePage;
    }

    @Override
    public String getTitle() {
        return salePage.Title;
    }

    @Override
    public Double getPrice() {
        return salePage.Price;
    }

    @Override
    public Double getSuggestPrice() {
        return salePage.SuggestPrice;
    }

    @Override
    public int getSalePageId() {
        return salePage.SalePageId;
    }

    @Override
    public String getPicUrl() {
        return "https:" + salePage.PicUrl;
    }
}
