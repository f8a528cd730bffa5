package com.torlanix.data.model.notify;

import java.util.ArrayList;

/**
 * The body of setAPPPushProfileDataV2.
 */
public class NotifyProfileInputData {
    public ArrayList<NotifyProfile> appPushProfileDataEntites;
}
