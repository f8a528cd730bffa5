package com.torlanix.data.model.memberzone;

public class PresentStatus {
    public String ReturnCode;
    public String Message;
}
