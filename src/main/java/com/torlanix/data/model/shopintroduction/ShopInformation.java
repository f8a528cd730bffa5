package com.torlanix.data.model.shopintroduction;

import com.torlanix.data.model.apiresponse.ReturnCode;

public class ShopInformation extends ReturnCode {
    public ShopInformationData Data;

    public ShopInformationData getData() {
        return Data;
    }
}
