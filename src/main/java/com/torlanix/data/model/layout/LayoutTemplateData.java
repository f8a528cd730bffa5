package com.torlanix.data.model.layout;

public class LayoutTemplateData {
    public String Title;
}
