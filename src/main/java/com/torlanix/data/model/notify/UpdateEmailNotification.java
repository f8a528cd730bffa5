package com.torlanix.data.model.notify;

public class UpdateEmailNotification {
    public String ReturnCode;
}
