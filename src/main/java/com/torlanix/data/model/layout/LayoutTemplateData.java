package com.torlanix.data.model.layout;

public class LayoutTemplateData {
    public String Title;
    public String DisplayDef;
    public int Order;
    public int PicHeight;
    public Picture PicturePath;
    public Target TargetInfo;
    public String SalePageId;
    public Double Price;
    public Double SuggestPrice;

    /** Where the picture is. */
    public static class Picture {
        public String FullUrl;
    }

    /** What a tap on the entry opens. */
    public static class Target {
        public String TargetId;
        public String TargetType;
    }
    public String LinkUrl;
}
