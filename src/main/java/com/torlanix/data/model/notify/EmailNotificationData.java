package com.torlanix.data.model.notify;

public class EmailNotificationData {
}
