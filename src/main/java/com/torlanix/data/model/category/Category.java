package com.torlanix.data.model.category;

/**
 * A shop category.
 */
public class Category {
    public int Id;
    public String Name;
    public int Count;

    public int getCategoryId() {
        return Id;
    }

    public void setCategoryId(int id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setCount(int count) {
        Count = count;
    }
}
