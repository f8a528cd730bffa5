package com.torlanix.data.model.php;

import java.util.ArrayList;

public class PhpCouponList {
    public ArrayList<PhpCouponItem> feed;
}
