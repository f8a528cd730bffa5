/*
 * RecyclerView adapter for coupon list items whose layout depends on each item's view type.
 * getItemViewType reads the type from the item, and onCreateViewHolder picks a grid or list holder
 * for it. onBindViewHolder then gives the holder the item's coupon and the adapter's single image
 * loader.
 */
package app.ui;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torlanix.data.model.php.PhpCouponItem;

import java.util.ArrayList;

public final class CouponListAdapter extends RecyclerView.Adapter {
    int columnCount;
    private ImageLoader mImageLoader;
    ArrayList<CouponListItem> items = new ArrayList<>();
    OnCouponClickListener listener;

    public interface OnCouponClickListener {
        void onCouponClick(PhpCouponItem phpCouponItem);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((CouponViewHolder) viewHolder).bind(this.items.get(i).getCoupon(), this.mImageLoader);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Type 0 builds a grid holder that also gets the click listener and the column count as
        // they stand at creation time. Type 1 builds a list holder, and any other type returns
        // null.
        if (i == 0) {
            return new CouponViewHolder.GridViewHolder(from.inflate(R.layout.coupon_list_item, viewGroup, false), this.listener, this.columnCount);
        }
        if (i == 1) {
            return new CouponViewHolder.ListViewHolder(from.inflate(2130968632, viewGroup, false));
        }
        return null;
    }

    /**
     * The image loader is made once here from the activity and shared by every bind.
     */
    public CouponListAdapter(FragmentActivity activity) {
        this.mImageLoader = ImageLoader.with(activity);
    }

    @Override
    public final int getItemViewType(int position) {
        return this.items.get(position).getViewType();
    }

    @Override
    public final int getItemCount() {
        // A null items list counts as empty.
        return this.items != null ? this.items.size() : 0;
    }
}
