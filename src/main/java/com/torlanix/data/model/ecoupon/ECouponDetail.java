package com.torlanix.data.model.ecoupon;

import com.torlanix.data.model.gson.TorlanixDate;

/**
 * An e-coupon that a sale page offers, valid from StartDateTime to EndDateTime.
 */
public class ECouponDetail {
    public int Id;
    public String EcouponWording;
    public TorlanixDate StartDateTime;
    public TorlanixDate EndDateTime;
}
