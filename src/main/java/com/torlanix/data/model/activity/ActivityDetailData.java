package com.torlanix.data.model.activity;

/**
 * An activity's page.
 */
public class ActivityDetailData {
    public String ActivityId;
    public String ActivityName;
    /** The page's content, in HTML. */
    public String Content;
}
