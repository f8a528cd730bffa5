package com.torlanix.data.model.notify;

/**
 * One app push profile entry.
 */
public class NotifyProfile {
    public String deviceId;
    public String type;
    public boolean switchValue;
}
