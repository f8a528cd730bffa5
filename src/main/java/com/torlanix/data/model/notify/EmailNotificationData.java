package com.torlanix.data.model.notify;

public class EmailNotificationData {
    public boolean Promotion;
    public boolean PriceDrop;
    public boolean TradesOrder;
}
