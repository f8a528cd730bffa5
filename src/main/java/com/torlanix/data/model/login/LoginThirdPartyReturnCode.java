package com.torlanix.data.model.login;

public class LoginThirdPartyReturnCode {
    public String ReturnCode;
    public String Message;
    public Datum Data;

    public String getReturnCode() {
        return ReturnCode;
    }

    public String getMessage() {
        return Message;
    }

    public Datum getData() {
        return Data;
    }

    /** The third-party member's token. */
    public static class Datum {
        public String Token;

        public String getToken() {
            return Token;
        }
    }
}
