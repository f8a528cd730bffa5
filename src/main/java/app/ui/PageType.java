package app.ui;

/** What a promotion's sale pages are: its own chosen pages (by category) or the whole shop's. */
enum PageType {
    PromotionSalePage, Shop
}
