package com.torlanix.data.model.fanpage;

import java.util.List;

/**
 * The posts of a fan page's feed.
 */
public class FBContainer {
    private List<FBData> data;

    public List<FBData> getData() {
        return data;
    }
}
