/*
 * Fills the cart summary row from a CartSummarySection's cart data. bind shows or hides the total,
 * each discount line and the contract note, then sets the item count and subtotal. Negative
 * discount amounts come from the data and are reformatted by showDiscount into a "-$" string.
 * Views are looked up once in the constructor and reused across binds.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlanix.data.model.shoppingcart.v4.SalePageGroupList;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData;

import java.util.List;

/**
 * Each discount line has a layout and a text view, so a hidden line collapses entirely with
 * View.GONE.
 */
public final class CartSummaryHolder extends SectionAdapter.SectionViewHolder {
	private RelativeLayout totalLayout;
	private TextView totalPriceText;

	private RelativeLayout reachQtyLayout;
	private TextView reachQtyDiscountText;

	private RelativeLayout promotionLayout;
	private TextView promotionDiscountText;

	private RelativeLayout ecouponLayout;
	private TextView ecouponDiscountText;

	private TextView salePageCountText;
	private TextView subTotalText;

	private TextView crmContractText;

	private RelativeLayout memberTierLayout;
	private TextView memberTierNameText;
	private TextView memberTierDiscountText;

	@Override
	public final void bind(CartSection item) {
		CartSummarySection summarySection = (CartSummarySection) item;
		super.bind(summarySection);
		// cartData and cartDataList refer to the same ShoppingCartData object.
		ShoppingCartData cartData = summarySection.cartData;
		List<SalePageGroupList> groupList = cartData.getSalePageGroupList();
		ShoppingCartData cartDataList = summarySection.cartData;
		// The total is shown only when the cart has at least one sale page group, so an empty cart
		// shows no total row.
		if (!groupList.isEmpty()) {
			totalLayout.setVisibility(View.VISIBLE);
			// "%,.0f" rounds to whole units with grouping separators from the default locale, for
			// example 12345.6 becomes "$12,346".
			totalPriceText.setText(String.format("$%,.0f", cartDataList.getTotalPrice().doubleValue()));
		} else {
			totalLayout.setVisibility(View.GONE);
		}

		double memberTierDiscount = summarySection.cartData.getMemberTierPromotionDiscount();
		// Discounts arrive as negative amounts, so a zero or positive value counts as no discount
		// and hides the line.
		if (memberTierDiscount < 0) {
			this.showDiscount(memberTierLayout, memberTierDiscountText, memberTierDiscount);
			// The tier card name comes from getCrmMemberTier, so a negative tier discount requires
			// that member tier object to be present.
			memberTierNameText.setText(itemView.getContext().getString(R.string.shopping_cart_tier,
					PromotionTypeUtils.formatMemberCardName(itemView.getContext(),
							summarySection.cartData.getCrmMemberTier().getCrmShopMemberCardName())));
		} else {
			memberTierLayout.setVisibility(View.GONE);
		}

		double reachQtyDiscount = summarySection.cartData.getReachQtyPromotionDiscount();
		if (reachQtyDiscount < 0) {
			this.showDiscount(reachQtyLayout, reachQtyDiscountText, reachQtyDiscount);
		} else {
			reachQtyLayout.setVisibility(View.GONE);
		}

		double promotionDiscount = summarySection.cartData.getPromotionDiscount();
		if (promotionDiscount < 0) {
			this.showDiscount(promotionLayout, promotionDiscountText, promotionDiscount);
		} else {
			promotionLayout.setVisibility(View.GONE);
		}

		double ecouponDiscount = summarySection.cartData.getECouponDiscount();
		// The e-coupon line is shown whenever a code is active or coupon details exist, even when
		// the discount is zero, which renders as "-$0".
		if (summarySection.cartData.getHasActiveEcouponCode() ||
				summarySection.cartData.getECouponCouponDetailList().size() > 0) {
			this.showDiscount(ecouponLayout, ecouponDiscountText, ecouponDiscount);
		} else {
			ecouponLayout.setVisibility(View.GONE);
		}

		// The count is wrapped as plain text, then given size 14 and a fixed colour, before the
		// unstyled suffix label is appended.
		String styled = String.valueOf(cartData.getSalePageCount());
		PlainText plain = new PlainText(styled);
		SizedText sized = new SizedText(plain, 14);
		StyledText styledText = new StyledText(sized, Color.parseColor("#4a4e5b"));
		CharSequence cartListText = TextUtils.concat(styledText.toCharSequence(), "項商品");
		salePageCountText.setText(cartListText);

		// The contract note also reads the member card name from getCrmMemberTier.
		if (summarySection.cartData.hasCrmShopContract()) {
			crmContractText.setVisibility(View.VISIBLE);
			crmContractText.setText(itemView.getContext().getString(R.string.shopping_cart_crm_contract,
					summarySection.cartData.getCrmMemberTier().getCrmShopMemberCardName()));
		} else {
			crmContractText.setVisibility(View.GONE);
		}

		// Uses the same whole-unit, grouped format as the total price.
		subTotalText.setText(String.format("$%,.0f", cartData.getSubTotalPayment()));
	}

	public CartSummaryHolder(View itemView) {
		super(itemView);
		this.totalLayout = (RelativeLayout) itemView.findViewById(R.id.total_payment_layout);
		this.totalPriceText = (TextView) itemView.findViewById(R.id.total_price);
		this.reachQtyDiscountText = (TextView) itemView.findViewById(R.id.reach_qty_discount);
		this.promotionDiscountText = (TextView) itemView.findViewById(R.id.promotion_discount);
		this.ecouponDiscountText = (TextView) itemView.findViewById(R.id.ecoupon_discount);
		this.salePageCountText = (TextView) itemView.findViewById(R.id.sale_page_count);
		this.subTotalText = (TextView) itemView.findViewById(R.id.sub_total_price);
		this.crmContractText = (TextView) itemView.findViewById(R.id.crm_contract);
		this.memberTierNameText = (TextView) itemView.findViewById(R.id.member_tier_name);
		this.memberTierDiscountText = (TextView) itemView.findViewById(R.id.member_tier_discount);
		this.reachQtyLayout = (RelativeLayout) itemView.findViewById(R.id.reach_qty_discount_layout);
		this.promotionLayout = (RelativeLayout) itemView.findViewById(R.id.promotion_discount_layout);
		this.ecouponLayout = (RelativeLayout) itemView.findViewById(R.id.ecoupon_discount_layout);
		this.memberTierLayout = (RelativeLayout) itemView.findViewById(R.id.member_tier_discount_layout);
	}

	/**
	 * The discount is formatted with its sign and the minus is then removed, for example -1234.4
	 * becomes "-1,234" and then "-$1,234".
	 */
	private void showDiscount(final RelativeLayout layout, TextView discountTextView, double discount) {
		String formattedDiscount = String.format("%,.0f", discount);
		layout.setVisibility(View.VISIBLE);
		discountTextView.setText("-$" + formattedDiscount.replace("-", ""));
	}
}
