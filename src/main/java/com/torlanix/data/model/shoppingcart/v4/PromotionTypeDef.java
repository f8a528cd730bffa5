package com.torlanix.data.model.shoppingcart.v4;

/** Promotion types as the cart names them. */
public enum PromotionTypeDef {
    ReachQty,
    ReachPrice,
    ReachPriceFreeGift,
    ReachQtyFreeGift
}
