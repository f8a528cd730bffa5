package com.torlanix.data.model.infomodule.albumlist;

/**
 * One album of the album list.
 */
public class AlbumModuleDataList {
    private int Id;
    private String Title;
    private String Subtitle;
    private String PublishDate;
    private String Type;
    private String ImageUrl;

    public int getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public String getSubtitle() {
        return Subtitle;
    }

    public String getPublishDate() {
        return PublishDate;
    }

    public String getType() {
        return Type;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    private String VideoId;

    public String getVideoId() {
        return VideoId;
    }
}
