package com.torlanix.data.model.shopapp.home;

/**
 * One section of the shop home: its kind and the code of the layout data that fills it.
 */
public class ShopHomeTemplateComponent {
    public String ComponentName;
    public String AdCode;
}
