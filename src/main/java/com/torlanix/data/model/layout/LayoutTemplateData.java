package com.torlanix.data.model.layout;

public class LayoutTemplateData {
    public String LinkUrl;
}
