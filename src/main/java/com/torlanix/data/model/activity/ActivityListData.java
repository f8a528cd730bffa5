package com.torlanix.data.model.activity;

/**
 * One activity of the shop.
 */
public class ActivityListData {
    public String ActivityId;
    public String ActivityName;

    public String getActivityId() {
        return ActivityId;
    }

    public String getActivityName() {
        return ActivityName;
    }
}
