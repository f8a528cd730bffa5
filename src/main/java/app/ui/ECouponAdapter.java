package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.torlanix.data.model.ecoupon.ECouponDetail;
import com.torlanix.data.model.ecoupon.ECouponMemberECouponStatusList;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * E-coupons of a coupon-zone tab: cards with their pick button when a pick listener is given,
 * else rows of the member's coupons.
 */
final class ECouponAdapter extends RecyclerView.Adapter<ECouponViewHolder> {
    ArrayList<ECouponDetail> coupons = new ArrayList<>();
    HashMap<String, ECouponMemberECouponStatusList> statusMap = new HashMap<>();
    private final ECouponPickClickListener pickClickListener;

    ECouponAdapter(ECouponPickClickListener pickClickListener) {
        this.pickClickListener = pickClickListener;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public ECouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ECouponViewHolder holder = pickClickListener != null
                ? new ECouponViewHolder.ECouponCardHolder(new ECouponPickView(parent.getContext()))
                : new ECouponViewHolder.ECouponRowHolder(new ECouponRowView(parent.getContext()));
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return holder;
    }

    @Override
    public void onBindViewHolder(ECouponViewHolder holder, int position) {
        ECouponDetail detail = coupons.get(position);
        holder.setPickClickListener(pickClickListener);
        holder.setupWithStatus(detail, statusMap.get(String.valueOf(detail.Id)));
    }
}
