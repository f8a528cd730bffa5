package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torlanix.data.model.shoppingcart.v4.SalePageList;

import java.util.ArrayList;
import java.util.List;

/** The pictures of the cart's sale pages that a reach-quantity promotion covers. */
final class ReachQtyPromotionSalePageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<SalePageList> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        int size = Math.round(parent.getResources().getDisplayMetrics().density * 56);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageLoader.with(holder.itemView.getContext()).load(items.get(position).getPicUrl(), (ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
