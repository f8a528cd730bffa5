package com.torlanix.data.model.shopinfo;

/**
 * The shop's introduction: its name, category and online CRM code.
 */
public class ShopIntroduceEntity {
    public int CategoryId;
    public String ShopName;
    public String OnlineCRMCode;
}
