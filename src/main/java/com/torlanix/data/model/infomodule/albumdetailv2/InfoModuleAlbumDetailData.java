package com.torlanix.data.model.infomodule.albumdetailv2;

import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList;
import com.torlanix.data.model.infomodule.InfoModuleShop;

import java.util.List;

/**
 * An album's page: its title, date and pictures.
 */
public class InfoModuleAlbumDetailData {
    private String Title;
    private String Subtitle;
    private String PublishedDate;
    private List<String> GalleryList;

    public String getTitle() {
        return Title;
    }

    public String getSubtitle() {
        return Subtitle;
    }

    public String getPublishedDate() {
        return PublishedDate;
    }

    public List<String> getGalleryList() {
        return GalleryList;
    }
    private int Id;
    private String Uuid;
    private InfoModuleShop Shop;

    public int getId() {
        return Id;
    }

    public String getUuid() {
        return Uuid;
    }

    public InfoModuleShop getShop() {
        return Shop;
    }

    private List<String> Tags;
    private List<InfoModuleCommonDetailDataItemList> ItemList;

    public List<String> getTags() {
        return Tags;
    }

    public List<InfoModuleCommonDetailDataItemList> getItemList() {
        return ItemList;
    }
}
