package com.torlanix.data.model.activity;

/**
 * An activity's page.
 */
public class ActivityDetailData {
}
