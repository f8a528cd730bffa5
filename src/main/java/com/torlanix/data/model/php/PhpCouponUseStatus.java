package com.torlanix.data.model.php;

public class PhpCouponUseStatus {
    public String status;
    public String msg;
    public String code;
}
