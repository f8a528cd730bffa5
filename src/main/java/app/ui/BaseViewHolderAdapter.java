package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * List adapter over HomeItems: the subclass picks each item's view type and holder.
 */
public abstract class BaseViewHolderAdapter extends RecyclerView.Adapter<BaseViewHolderAdapter.ViewHolder> {
    protected final RecyclerView recyclerView;

    public BaseViewHolderAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    protected abstract int getItemType(int position);

    protected abstract ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract List<HomeItem> getItems();

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getItems().get(position));
    }

    /** Shows one HomeItem and hands its taps to the listener. */
    public abstract static class ViewHolder<T extends HomeItem> extends RecyclerView.ViewHolder {
        protected HomeItem item;
        protected final HomeItemListener listener;

        public ViewHolder(View itemView, HomeItemListener listener) {
            super(itemView);
            this.listener = listener;
            itemView.setOnClickListener(view -> handleItemClick());
        }

        /** Keeps the item and shows its picture in the holder's image, if it has one. */
        public void bind(HomeItem item) {
            this.item = item;
            View image = itemView instanceof ImageView ? itemView : itemView.findViewById(R.id.home_item_image);
            if (image != null && item.getData() != null) {
                ImageLoader.with(itemView.getContext()).load(item.getData().getPicUrl(), (ImageView) image);
            }
        }

        protected void handleItemClick() {
            listener.handleItemClick(item);
        }
    }
}
