package com.torlanix.data.model.promotion.v2;

import java.util.List;

public class PromoteSalePage {
    public String ReturnCode;
    public String Message;
    public Data Data;

    public String getReturnCode() {
        return ReturnCode;
    }

    public String getMessage() {
        return Message;
    }

    public Data getData() {
        return Data;
    }

    /** The promotion's sale pages of one request. */
    public static class Data {
        public List<PromoteSalePageList> SalePageList;

        public List<PromoteSalePageList> getSalePageList() {
            return SalePageList;
        }
    }
}
