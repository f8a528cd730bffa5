package com.torlanix.data.model.trace;

import java.util.ArrayList;

public class TraceSalePageList {
    public ArrayList<TraceSalePage> data;
}
