package com.torlanix.data.model.login;

public class ThirdPartyAuthInfoRoot {
    public String ReturnCode;
    public Datum Data;

    public String getReturnCode() {
        return ReturnCode;
    }

    public Datum getData() {
        return Data;
    }

    /** The shop's third-party login setting. */
    public static class Datum {
        public boolean IsThirdpartyAuthNumber;

        public boolean isThirdPartyAuthNumber() {
            return IsThirdpartyAuthNumber;
        }
    }
}
