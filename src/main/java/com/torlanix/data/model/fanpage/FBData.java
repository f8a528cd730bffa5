package com.torlanix.data.model.fanpage;

/**
 * One post of a fan page's feed.
 */
public class FBData {
    private String created_time;
    private String message;
    private String picture;
    private String link;
    private String name;

    public String getCreatedTime() {
        return created_time;
    }

    public String getMessage() {
        return message;
    }

    public String getPicture() {
        return picture;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }
}
