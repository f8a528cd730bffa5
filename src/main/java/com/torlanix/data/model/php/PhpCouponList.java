package com.torlanix.data.model.php;

public class PhpCouponList {
}
