package com.torlanix.data.model.activity;

public class ActivityDetail {
}
