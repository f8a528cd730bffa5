package com.torlanix.data.model.category;

/**
 * A shop category.
 */
public class Category {
    public int Id;
    public String Name;
}
