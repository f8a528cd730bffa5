package com.torlanix.data.model.php;

public class PhpCouponTakeStatus {
    public String status;
    public String msg;
    public String ReturnCode;
}
