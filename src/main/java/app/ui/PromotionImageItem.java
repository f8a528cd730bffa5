package app.ui;

/** A row of the promotion page (view type 1). */
public final class PromotionImageItem implements ItemModel<String> {
    public final String url;

    public PromotionImageItem(String url) {
        this.url = url;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
