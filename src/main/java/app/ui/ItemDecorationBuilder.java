package app.ui;

/**
 * Puts together the product page's sticky tabs: the decoration that draws them and the touch
 * listener that passes taps on them to the listener.
 */
public final class ItemDecorationBuilder {
    SalePageAdapter adapter;
    ProductRecyclerView recyclerView;
    SameCategoryAdapter sectionAdapter;
    boolean stickyAll;
    int offset;
    ItemDecorationHelper helper;
    ProductTouchListener touchListener;
    TouchHolder listener;

    public ItemDecorationBuilder setAdapter(SalePageAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public ItemDecorationBuilder setRecyclerView(ProductRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public ItemDecorationBuilder setSectionAdapter(SameCategoryAdapter sectionAdapter, boolean stickyAll) {
        this.sectionAdapter = sectionAdapter;
        this.stickyAll = stickyAll;
        return this;
    }

    public ItemDecorationBuilder setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public ItemDecorationBuilder setHelper(ItemDecorationHelper helper) {
        this.helper = helper;
        return this;
    }

    public ItemDecorationBuilder setTouchListener(ProductTouchListener touchListener) {
        this.touchListener = touchListener;
        return this;
    }

    public ItemDecorationBuilder setListener(TouchHolder listener) {
        this.listener = listener;
        return this;
    }

    public ItemDecoration build() {
        touchListener.setSelectedHolder(listener);
        recyclerView.addOnItemTouchListener(touchListener);
        return new ItemDecoration(this);
    }
}
