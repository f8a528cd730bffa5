package com.torlanix.data.model.notify;

/**
 * The answer of getAllAppPhshProfileDataV2.
 */
public class NotifyProfileReturnCode {
    public NotifyProfileData Data;
}
