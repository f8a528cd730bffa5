package com.torlanix.data.model.salepage;

/**
 * A property of a sale page that no SKU depends on, e.g. "Origin": ["Taiwan"].
 */
public class NotKeyProperty {
    public String Title;
    public String[] ContentList;
}
