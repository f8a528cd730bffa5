package com.torlanix.event;

/**
 * No push token could be had for the registration of that type.
 */
public class GCMFailEvent {
    public final int mType;

    public GCMFailEvent(int type) {
        this.mType = type;
    }
}
