package com.torlanix.data.model.search;

public class ShopHotKeywordList {
}
