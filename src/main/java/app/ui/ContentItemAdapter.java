/*
 * RecyclerView adapter that turns a list of AlbumItemModel entries into content rows, each with a
 * thumbnail and a type icon chosen from the item's type. The items list and click listener are
 * package fields set by other code. onCreateViewHolder hands the listener to each new holder, and
 * onBindViewHolder fills a holder for one position and wires its row click.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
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
        holder.priceText.setText(item.getPublishDate());
        // The description view is hidden when no description is present.
        if (!item.getDescription().isEmpty()) {
            holder.quantityText.setVisibility(View.VISIBLE);
            holder.quantityText.setText(item.getDescription());
        } else {
            holder.quantityText.setVisibility(View.GONE);
        }
        TorlaNixApplication.getInstance();
        // The type is lowercased first, so VIDEO or Video also match; video rows load a thumbnail
        // built from the video id rather than from the item's image URL.
        if ("video".equals(item.getType().toLowerCase())) {
            ImageLoader.with(holder.itemView.getContext()).load(holder.viewState.getVideoThumbnailUrl(item.getVideoId()), holder.thumbnail);
            holder.secondaryImage.setImageResource(R.drawable.info_icon_video);
        } else {
            TorlaNixApplication.getInstance();
            // Album and article rows differ only in their icon, and both load the item's own image
            // URL. A type matching none of the three sets neither the thumbnail nor the icon.
            if ("album".equals(item.getType().toLowerCase())) {
                holder.secondaryImage.setImageResource(R.drawable.info_icon_album);
                ImageLoader.with(holder.itemView.getContext()).load(item.getImageUrl(), holder.thumbnail);
            } else {
                TorlaNixApplication.getInstance();
                if ("article".equals(item.getType().toLowerCase())) {
                    holder.secondaryImage.setImageResource(R.drawable.info_icon_article);
                    ImageLoader.with(holder.itemView.getContext()).load(item.getImageUrl(), holder.thumbnail);
                }
            }
        }
        // The click reports the item captured for this bind, so a recycled holder reports the item
        // it currently shows.
        holder.itemView.setOnClickListener(v -> holder.listener.onItemClick(item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ListItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.salepage_list_item_content, viewGroup, false), this.listener);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
