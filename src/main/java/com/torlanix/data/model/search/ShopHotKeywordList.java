package com.torlanix.data.model.search;

import java.util.List;

public class ShopHotKeywordList {
    public List<String> Data;
}
