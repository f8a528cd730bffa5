package app.ui;

/**
 * A product of an info module page; a tap opens it.
 */
final class ViewHolder extends SectionViewHolder {
    private final TagView tagView;
    private final SectionAdapter2.AdapterCallback listener;

    ViewHolder(TagView tagView, SectionAdapter2.AdapterCallback listener) {
        super(tagView);
        this.tagView = tagView;
        this.listener = listener;
    }

    @Override
    public void bind(CountProvider item, final int position) {
        final InfoModuleItem4 product = (InfoModuleItem4) item;
        tagView.title.setText(product.getTitle());
        tagView.price.setText(StringUtils.DOLLAR_SIGN + StringUtils.formatWithPattern(product.getPrice(), "#,###"));
        ImageLoader.getInstance(tagView.getContext()).display(product.getPicUrl(), tagView.picture);
        tagView.setOnClickListener(v -> listener.onItemClicked(product.item));
    }
}
