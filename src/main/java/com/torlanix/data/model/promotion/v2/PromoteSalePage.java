package com.torlanix.data.model.promotion.v2;

import com.torlanix.data.model.apiresponse.ReturnCode;

import java.util.List;

public class PromoteSalePage extends ReturnCode {
    public Data Data;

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
