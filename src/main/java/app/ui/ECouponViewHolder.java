/*
 * Defines a RecyclerView holder base class, generic in its item view type, that declares hooks for
 * plain setup, status-aware setup and a pick listener. It also provides two final holders that
 * forward each call straight to their view: a card holder for ECouponPickView and a row holder for
 * ECouponRowView.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;

import com.torlanix.data.model.ecoupon.ECouponDetail;
import com.torlanix.data.model.ecoupon.ECouponMemberECouponStatusList;

/**
 * ECoupon 相關 ViewHolder 抽象
 *
 * setup 抽象
 * setupWithStatus 抽象
 */
public abstract class ECouponViewHolder <T extends ECouponItemView> extends RecyclerView.ViewHolder {

    public ECouponViewHolder(T itemView) {
        super(itemView);
    }

    /**
     * Binds a coupon without member status. setupWithStatus also passes in the member's coupon
     * status list.
     */
    public abstract void setup(ECouponDetail detail);

    public abstract void setPickClickListener(final ECouponPickClickListener pickClickListener);

    public abstract void setupWithStatus(ECouponDetail detail, ECouponMemberECouponStatusList status);

    public static final class ECouponCardHolder extends ECouponViewHolder<ECouponPickView> {
        /**
         * Keeps the view with its concrete type, so the view's own setup overloads and listener
         * setter can be called without casting itemView.
         */
        private ECouponPickView view;

        public ECouponCardHolder(ECouponPickView itemView) {
            super(itemView);
            view = itemView;
        }

        @Override
        public final void setupWithStatus(ECouponDetail detail, ECouponMemberECouponStatusList status) {
            view.setup(detail, status);
        }

        @Override
        public final void setup(ECouponDetail detail) {
            view.setup(detail);
        }

        @Override
        public final void setPickClickListener(final ECouponPickClickListener pickClickListener) {
            view.setECouponPickClickListener(pickClickListener);
        }
    }

    /**
     * Mirrors ECouponCardHolder for row-style views, forwarding the same three calls to an
     * ECouponRowView.
     */
    public static final class ECouponRowHolder extends ECouponViewHolder<ECouponRowView> {
        private ECouponRowView view;

        public ECouponRowHolder(ECouponRowView itemView) {
            super(itemView);
            view = itemView;
        }

        @Override
        public final void setupWithStatus(ECouponDetail detail, final ECouponMemberECouponStatusList status) {
            view.setup(detail, status);
        }

        @Override
        public final void setup(ECouponDetail detail) {
            view.setup(detail);
        }

        @Override
        public final void setPickClickListener(final ECouponPickClickListener pickClickListener) {
            view.setECouponPickClickListener(pickClickListener);
        }
    }
}
