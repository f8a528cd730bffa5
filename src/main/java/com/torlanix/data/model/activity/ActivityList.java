package com.torlanix.data.model.activity;

import java.util.ArrayList;

public class ActivityList {
    public ArrayList<ActivityListData> ActivityList;

    public ArrayList<ActivityListData> getActivityListData() {
        return ActivityList;
    }
}
