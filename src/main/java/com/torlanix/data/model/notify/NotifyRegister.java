package com.torlanix.data.model.notify;

/**
 * The push registration that registerNotify serializes to JSON and encrypts.
 */
public class NotifyRegister {
    public String UDID;
    public int ShopID;
    public String platformID;
    public String token;
}
