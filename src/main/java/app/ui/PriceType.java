package app.ui;

/**
 * Kinds of price display. Each constant has its Chinese label above it.
 */
public enum PriceType {
    // 定價
    FixedPrice,

    // 折扣價
    DiscountPrice,

    // 折扣率
    DiscountRate,

    // 加價購
    FreeGift
}
