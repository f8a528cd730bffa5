/*
 * Renders one promotion card from a GiftPromotionSection. Its background, divider and title
 * colours switch on whether the promotion condition is met. The title names the first matching
 * member tier, and the texts come from the promotion list. Each bind installs a click listener
 * tied to the current section, so a recycled row never reports a click for stale data.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlanix.data.model.promotion.v2.PromotionTargetMemberTierList;

public final class PromotionHolder extends SectionAdapter.SectionViewHolder {
	ShoppingCartAdapter.CartEventListener listener;
	private TextView titleView;
	private TextView conditionView;
	private TextView nameView;
	private TextView discountView;
    private RelativeLayout background;
    private View divider;


    @Override
    public final void bind(CartSection item) {
		GiftPromotionSection summarySection = (GiftPromotionSection) item;
		super.bind(summarySection);

        // Blue tones mark a promotion whose condition is met and grey tones one that is not; both
        // colour arguments get the same value.
        Drawable backgroundDrawable = DrawableHelper.createDrawable(
                R.drawable.cart_promotion_background,
                summarySection.promotionList.getIsPromotionMatchCondition() ? 0xFFE9F7FC : 0xFFF5F5F5,
                summarySection.promotionList.getIsPromotionMatchCondition() ? 0xFFE9F7FC : 0xFFF5F5F5
        );

        // setBackground exists only from API 16 (JELLY_BEAN), so older devices fall back to the
        // deprecated setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            background.setBackground(backgroundDrawable);
        } else {
            background.setBackgroundDrawable(backgroundDrawable);
        }

        Drawable dividerDrawable = DrawableHelper.createDrawable(
                R.drawable.cart_promotion_divider_radius,
                summarySection.promotionList.getIsPromotionMatchCondition() ? 0xFF20AFEA : 0xFFD7DCE0,
                summarySection.promotionList.getIsPromotionMatchCondition() ? 0xFF20AFEA : 0xFFD7DCE0
        );

        // 153 of 255 is about 60 percent opacity.
        dividerDrawable.setAlpha(153);

        // Same API 16 check as above, written as a numeric level.
        if (Build.VERSION.SDK_INT >= 16) {
            divider.setBackground(dividerDrawable);
        } else {
            divider.setBackgroundDrawable(dividerDrawable);
        }

        titleView.setBackgroundColor(summarySection.promotionList.getIsPromotionMatchCondition() ? 0xFF20AFEA : 0xFFA3A3A3);

        Context context = itemView.getContext();
        String tierName = "";
        // Takes the card name of the first tier marked as matching; with no match the empty name
        // is passed to the formatter.
        for (final PromotionTargetMemberTierList data : summarySection.promotionList.getPromotionTargetMemberTierList()) {
			if (data.isMatch()) {
				tierName = data.getCrmShopMemberCardName();
				break;
			}
		}
		final String formatName = PromotionTypeUtils.formatMemberCardName(context, tierName);

        titleView.setText(itemView.getContext().getString(R.string.promotion_based_txt, formatName));
        conditionView.setText(summarySection.promotionList.getPromotionConditionTitle());
        nameView.setText(summarySection.promotionList.getTitle());
        discountView.setText(summarySection.promotionList.getPromotionDiscountTitle());

        // Replaced on every bind so the listener always holds the section now shown.
        itemView.setOnClickListener(new PromotionClickListener(this, summarySection));
    }

	public PromotionHolder(View itemView, ShoppingCartAdapter.CartEventListener eventListener) {
		super(itemView);
        this.listener = eventListener;
        this.titleView = (TextView) itemView.findViewById(R.id.promotion_title);
        this.conditionView = (TextView) itemView.findViewById(R.id.promotion_condition);
        this.nameView = (TextView) itemView.findViewById(R.id.promotion_name);
        this.discountView = (TextView) itemView.findViewById(R.id.promotion_discount);
        this.background = (RelativeLayout) itemView.findViewById(R.id.promotion_view);
        this.divider = itemView.findViewById(R.id.promotion_view_divider);
	}
}
