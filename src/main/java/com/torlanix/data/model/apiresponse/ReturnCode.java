package com.torlanix.data.model.apiresponse;

/**
 * The common API answer: a return code such as "API0001" and its message.
 */
public class ReturnCode {
    public String ReturnCode;
    public String Message;

    public String getReturnCode() {
        return ReturnCode;
    }

    public String getMessage() {
        return Message;
    }
}
