package app.ui;

import android.view.View;
import android.widget.TextView;

import com.torlanix.data.model.layout.LayoutTemplateData;

/**
 * A picture entry of the shop home with its title under it; a tap opens its target.
 */
public class CategoryViewHolder extends BaseViewHolderAdapter.ViewHolder<HomeItem> {
    private final TextView title;

    public CategoryViewHolder(View itemView, HomeItemListener listener) {
        super(itemView, listener);
        this.title = (TextView) itemView.findViewById(R.id.home_item_title);
    }

    @Override
    public void bind(HomeItem item) {
        super.bind(item);
        title.setText(((LayoutTemplateData) item.getData().getData()).Title);
    }
}
