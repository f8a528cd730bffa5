package com.torlanix.data.model.infomodule.articledetailv2;

import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList;
import com.torlanix.data.model.infomodule.InfoModuleShop;

import java.util.List;

/**
 * An article's page.
 */
public class InfoModuleArticleDetailData {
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
    private String ImageUrl;

    public String getImageUrl() {
        return ImageUrl;
    }

    private String PublishedDate;
    private String Introduction;

    public String getPublishedDate() {
        return PublishedDate;
    }

    public String getIntroduction() {
        return Introduction;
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
}
