package com.torlanix.data.model.activity;

import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * The answer to a request for one activity's page.
 */
public class ActivityDetail extends ReturnCode {
    public ActivityDetailData Data;
}
