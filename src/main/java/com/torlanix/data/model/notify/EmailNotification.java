package com.torlanix.data.model.notify;

public class EmailNotification {
    public String ReturnCode;
    public EmailNotificationData Data;
}
