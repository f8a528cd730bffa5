package com.torlanix.data.model.shopapp;

/**
 * The services that the shop's contract includes.
 */
public class ShopContractSetting {
    public String ReturnCode;
    public Datum Data;

    public boolean isCrmEnabled() {
        return Data != null && Data.IsCrmEnabled;
    }

    /** The contract's switches. */
    public static class Datum {
        public boolean IsCrmEnabled;
    }
}
