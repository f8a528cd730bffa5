package com.torlanix.data.model.shopintroduction;

public class ShopInformation {
    public String ReturnCode;
    public String Message;
    public ShopInformationData Data;

    public String getReturnCode() {
        return ReturnCode;
    }

    public ShopInformationData getData() {
        return Data;
    }
}
