package app.ui;

import com.torlanix.data.model.salepage.SalePageShort;

/**
 * A recommended sale page of the shop home.
 */
public class SalePageItemModel<T extends SalePageShort> implements ListItem {
    public final T salePage;
    public final String tag;

    public SalePageItemModel(T salePage, String tag) {
        this.salePage = salePage;
        this.tag = tag;
    }

    @Override
    public String getPicUrl() {
        return "https:" + salePage.PicUrl;
    }

    @Override
    public int getPicHeight() {
        return 0;
    }

    @Override
    public Object getData() {
        return salePage;
    }
}
