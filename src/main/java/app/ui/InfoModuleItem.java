/*
 * Flattens article, album and video detail data into one item shape, keeping the source type in
 * owner.
 */
package app.ui;

import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetailData;
import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetailData;
import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetailData;

public final class InfoModuleItem {

    public InfoModuleType owner;
    public int itemId;

    public String uuid;
    public String subtitle;
    public String shopName;
    public String title;
    public String imageUrl;
    public String clipLink;

    public InfoModuleItem(InfoModuleArticleDetailData data, InfoModuleType type) {
        this.owner = type;
        this.itemId = data.getId();

        this.uuid = data.getUuid();
        this.subtitle = data.getSubtitle();
        // A missing shop gives an empty shop name rather than null.
        this.shopName = (data.getShop() != null) ? data.getShop().getShopName() : "";
        this.title = data.getTitle();
        this.imageUrl = data.getImageUrl();
    }

    public InfoModuleItem(InfoModuleAlbumDetailData data, InfoModuleType type) {
        this.owner = type;
        this.itemId = data.getId();

        this.uuid = data.getUuid();
        this.subtitle = data.getSubtitle();
        this.shopName = (data.getShop() != null) ? data.getShop().getShopName() : "";
        this.title = data.getTitle();
        // Albums use their first gallery image, or an empty string when the gallery is empty.
        if (data.getGalleryList().isEmpty()) {
            this.imageUrl = "";
        } else {
            this.imageUrl = data.getGalleryList().get(0);
        }
    }

    /**
     * Video items set clipLink and an empty uuid but leave imageUrl null, while article and album
     * items leave clipLink null.
     */
    public InfoModuleItem(InfoModuleVideoDetailData data, InfoModuleType type) {
        this.owner = type;
        this.itemId = data.getId();

        this.uuid = "";
        this.subtitle = data.getSubtitle();
        this.shopName = (data.getShop() != null) ? data.getShop().getShopName() : "";
        this.title = data.getTitle();
        this.clipLink = data.getClipLink();
    }

}
