package com.torlanix.data.model.shoppingcart.v4;

/** How a sale page ships, as the cart names it. */
public enum SaleProductShippingTypeDef {
    Normal,
    CustomerAppointment,
    PreOrderWithStartDate,
    PreOrderWithStartDateAndEndDate,
    CustomMade
}
