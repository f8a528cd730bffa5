package app.ui;

/** What the promotion page asks of the activity that hosts it. */
interface PromotionHostCallback {
    void setActionBarLevel(ActionBarLevel level);

    void setActionBarColor(int color);

    void setActionBarColor(int alpha, int color);

    void setNavigationIcon(int resId);

    int getCartCount();

    void onScrollOffset(float offset);
}
