package com.torlanix.data.model.infomodule.videodetailv2;

import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList;
import com.torlanix.data.model.infomodule.InfoModuleShop;

import java.util.List;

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

    private String Content;
    private List<String> Tags;
    private List<InfoModuleCommonDetailDataItemList> ItemList;

    public String getContent() {
        return Content;
    }

    public List<String> getTags() {
        return Tags;
    }

    public List<InfoModuleCommonDetailDataItemList> getItemList() {
        return ItemList;
    }

    private String PublishedDate;

    public String getPublishedDate() {
        return PublishedDate;
    }
}
