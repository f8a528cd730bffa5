package com.torlanix.data.model.notify;

import java.util.ArrayList;

/**
 * The Data part of {@link NotifyProfileReturnCode}.
 */
public class NotifyProfileData {
    public ArrayList<NotifyProfile> APPPushProfileList;
}
