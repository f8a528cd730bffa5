package com.torlanix.data.model.openapp;

/**
 * The app settings answer of getAppSettings: return code, message and the profile data.
 */
public class AppProfile {
    public String ReturnCode;
    public String Message;
    public AppProfileData Data;

    public String getReturnCode() {
        return ReturnCode;
    }

    public String getMessage() {
        return Message;
    }

    public AppProfileData getAppProfileData() {
        return Data;
    }
}
