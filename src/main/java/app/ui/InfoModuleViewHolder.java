package app.ui;

import android.view.View;
import android.widget.TextView;

import com.torlanix.data.model.infomodule.InfoModuleItemOfficial;

/**
 * An article of the shop's blog on the shop home; a tap opens it.
 */
public class InfoModuleViewHolder extends BaseViewHolderAdapter.ViewHolder<HomeItem> {
    private final TextView title;

    public InfoModuleViewHolder(View itemView, HomeItemListener listener) {
        super(itemView, listener);
        this.title = (TextView) itemView.findViewById(R.id.home_item_title);
    }

    @Override
    public void bind(HomeItem item) {
        super.bind(item);
        title.setText(((InfoModuleItemOfficial) item.getData().getData()).Title);
    }
}
