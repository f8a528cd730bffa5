package app.ui;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.ecoupon.ECouponDetail;
import com.torlanix.data.model.promotion.Promotion;

/**
 * The shop home's notices: one line per coupon and promotion of the shop.
 */
public class HomePagerViewHolder extends BaseViewHolderAdapter.ViewHolder<HomeItem> {
    private final FragmentActivity activity;

    public HomePagerViewHolder(FragmentActivity activity, ViewPager viewPager, PageIndicator indicator) {
        super(new LinearLayout(activity), null);
        this.activity = activity;
        LinearLayout layout = (LinearLayout) itemView;
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bind(HomeItem item) {
        super.bind(item);
        LinearLayout layout = (LinearLayout) itemView;
        layout.removeAllViews();
        ECouponListItem.ECouponData data = ((ECouponListItem) item.getData()).promotionData;
        for (ECouponDetail coupon : data.coupons) {
            addLine(layout, coupon.Title);
        }
        for (Promotion promotion : data.promotions) {
            addLine(layout, promotion.Title);
        }
    }

    private void addLine(LinearLayout layout, String text) {
        TextView line = new TextView(activity);
        line.setText(text);
        line.setPadding(24, 12, 24, 12);
        layout.addView(line);
    }
}
