package com.torlanix.data.model.infomodule.videodetailv2;

import com.torlanix.data.model.infomodule.InfoModuleShop;

/**
 * A video's page.
 */
public class InfoModuleVideoDetailData {
    private int Id;
    private String Uuid;
    private String Title;
    private String Subtitle;
    private InfoModuleShop Shop;

    public int getId() {
        return Id;
    }

    public String getUuid() {
        return Uuid;
    }

    public String getTitle() {
        return Title;
    }

    public String getSubtitle() {
        return Subtitle;
    }

    public InfoModuleShop getShop() {
        return Shop;
    }
    private String ClipLink;

    public String getClipLink() {
        return ClipLink;
    }
}
