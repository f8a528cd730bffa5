package app.ui;

import com.torlanix.data.model.layout.LayoutTemplateData;

import java.util.ArrayList;

/**
 * The pictures of a shop home banner carousel.
 */
public class BannerItemModel implements ListItem {
    public final int shopId;
    public final String title;
    public final ArrayList<LayoutTemplateData> banners;

    public BannerItemModel(int shopId, String title, ArrayList<LayoutTemplateData> banners) {
        this.shopId = shopId;
        this.title = title;
        this.banners = banners;
    }

    @Override
    public String getPicUrl() {
        return banners.get(0).PicturePath.FullUrl;
    }

    @Override
    public int getPicHeight() {
        return banners.get(0).PicHeight;
    }

    @Override
    public Object getData() {
        return banners;
    }
}
