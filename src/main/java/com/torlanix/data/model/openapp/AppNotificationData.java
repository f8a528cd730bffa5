package com.torlanix.data.model.openapp;

public class AppNotificationData {
}
