package com.torlanix.data.model.trace;

public class TraceSalePageList {
}
