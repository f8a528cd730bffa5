package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * A section header of the shop home: its title on its colour, with a divider when asked.
 */
public class DividerViewHolder extends BaseViewHolderAdapter.ViewHolder<HomeItem> {
    private final TextView title;
    private final View divider;

    public DividerViewHolder(View itemView, HomeItemListener listener) {
        super(itemView, listener);
        this.title = (TextView) itemView.findViewById(R.id.home_item_title);
        this.divider = itemView.findViewById(R.id.home_item_divider);
    }

    @Override
    public void bind(HomeItem item) {
        super.bind(item);
        SectionHeaderItem header = ((ToggleTemplateItem) item).source;
        title.setText(header.title);
        itemView.setBackgroundColor(header.backgroundColor);
        divider.setVisibility(header.showDivider ? View.VISIBLE : View.GONE);
    }
}
