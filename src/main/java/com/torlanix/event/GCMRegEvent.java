package com.torlanix.event;

/**
 * The push token to register: type 0 for the member, 1 for the device's guid.
 */
public class GCMRegEvent {
    public final String mRegId;
    public final int mType;

    public GCMRegEvent(String regId, int type) {
        this.mRegId = regId;
        this.mType = type;
    }
}
