package com.torlanix.data.model.shopintroduction;

/**
 * The shop's introduction, shopping notice and customer service, as getShopInformation answers them.
 */
public class ShopInformationData {
    public ShopIntroduceData ShopIntroduceData;
    public ShopShoppingNoticeData ShopShoppingNoticeData;
    public ShopCustomerServiceData ShopCustomerServiceData;

    public ShopIntroduceData getShopIntroduceData() {
        return ShopIntroduceData;
    }

    public ShopShoppingNoticeData getShopShoppingNoticeData() {
        return ShopShoppingNoticeData;
    }

    public ShopCustomerServiceData getShopCustomerServiceData() {
        return ShopCustomerServiceData;
    }
}
