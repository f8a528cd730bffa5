package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ContentItemAdapter extends RecyclerView.Adapter {
    OnItemClickListener listener;
    List<AlbumItemModel> items = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(AlbumItemModel item);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ListItemViewHolder holder = (ListItemViewHolder) viewHolder;
        AlbumItemModel item = this.items.get(i);
        holder.titleText.setText(item.getTitle());
        holder.priceText.setText(item.getPrice());
        // 0 is View.VISIBLE; the quantity view is touched only when a quantity is present.
        if (!item.getQuantity().isEmpty()) {
            holder.quantityText.setVisibility(0);
            holder.quantityText.setText(item.getQuantity());
        }
        AppContext.getInstance();
        // Type matching ignores case. Video thumbnails come from the video id, not the image URL.
        // Types other than video, album or article get no images set.
        if ("video".equals(item.getType().toLowerCase())) {
            ImageLoader.with(holder.itemView.getContext()).load(holder.viewState.getVideoThumbnailUrl(item.getVideoId()), holder.thumbnail);
            holder.secondaryImage.setImageResource(2130837984);
        } else {
            AppContext.getInstance();
            if ("album".equals(item.getType().toLowerCase())) {
                holder.secondaryImage.setImageResource(2130837947);
                ImageLoader.with(holder.itemView.getContext()).load(item.getImageUrl(), holder.thumbnail);
            } else {
                AppContext.getInstance();
                if ("article".equals(item.getType().toLowerCase())) {
                    holder.secondaryImage.setImageResource(2130837954);
                    ImageLoader.with(holder.itemView.getContext()).load(item.getImageUrl(), holder.thumbnail);
                }
            }
        }
        // A new listener is created on each bind, so a click reports the item that is bound right
        // now.
        holder.rootLayout.setOnClickListener(new ItemClickListener(holder, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The click listener is handed over when the holder is created, not when it is bound.
        return new ListItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2130968712, viewGroup, false), this.listener);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
