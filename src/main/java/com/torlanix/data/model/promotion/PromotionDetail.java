package com.torlanix.data.model.promotion;

import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.salepage.SalePageShort;

import java.util.List;

public class PromotionDetail {
    public Detail PromotionDetail;
    public List<SalePageShort> TargetSalePageList;

    /** The promotion itself: title, rules and period. */
    public static class Detail {
        public String Title;
        public List<String> Rules;
        public TorlanixDate StartTime;
        public TorlanixDate EndTime;
    }
}
