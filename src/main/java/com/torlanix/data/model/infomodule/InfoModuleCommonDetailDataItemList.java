package com.torlanix.data.model.infomodule;

/**
 * A product shown with an article, album or video.
 */
public class InfoModuleCommonDetailDataItemList {
    private int SalePageId;
    private String Title;
    private String PicUrl;
    private Double Price;
    private Double SuggestPrice;

    public int getSalePageId() {
        return SalePageId;
    }

    public String getTitle() {
        return Title;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public Double getPrice() {
        return Price;
    }

    public Double getSuggestPrice() {
        return SuggestPrice;
    }
}
