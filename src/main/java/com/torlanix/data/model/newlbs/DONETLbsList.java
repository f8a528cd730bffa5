package com.torlanix.data.model.newlbs;

public class DONETLbsList {
}
