/*
 * Renders one shopping-cart row from a SalePageData and an item status code, inflating its layout
 * once per instance and attaching it again on each setupData call. setupData fills the picture,
 * name, subtitle and discount, then picks a purchasable or an unavailable presentation by status.
 * It then shows gifts, promotion activities and a coupon-exclusion badge when present. Finally it
 * wires the click listeners, which report back through the CartAdapter.CartEventListener kept in
 * itemListener.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CartItemView extends RelativeLayout {
    private View rootView;
    private CartItemPicView picView;
    private TextView nameText;
    /**
     * Text colours read from the freshly inflated name view, so purchasable rows can restore them
     * after an unavailable row was given the 0xFFBBBBBB colour.
     */
    private ColorStateList defaultNameColors;
    private TextView subtitleText;
    private TextView statusText;
    private ImageButton actionButton;
    private ImageButton decreaseButton;
    private ImageButton increaseButton;
    private TextView quantityText;
    private TextView priceText;
    private TextView discountText;
    private TextView discountLabelText;
    private CartActivitiesView activitiesView;
    private TextView badgeText;
    private CartGiftView giftView;
    private RelativeLayout detailLayout;

    /**
     * Package-visible so the click listeners created in setupData can reach it; replaced on every
     * setupData call.
     */
    CartAdapter.CartEventListener itemListener;

    public CartItemView(Context context) {
        super(context);
        initViews();
    }

    public CartItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CartItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // Inflated without a parent, so rootView is attached only when setupData calls addView at
        // the end; the child references below stay valid across binds because the same rootView is
        // reused.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_cart_item, null);
        picView = (CartItemPicView) rootView.findViewById(R.id.cart_item_view_pic);
        nameText = (TextView) rootView.findViewById(R.id.item_name);
        defaultNameColors = nameText.getTextColors();
        actionButton = (ImageButton) rootView.findViewById(R.id.cart_item_action_button);
        subtitleText = (TextView) rootView.findViewById(R.id.cart_item_subtitle);
        statusText = (TextView) rootView.findViewById(R.id.cart_item_status);
        increaseButton = (ImageButton) rootView.findViewById(R.id.cart_item_increase_button);
        quantityText = (TextView) rootView.findViewById(R.id.cart_item_qty);
        decreaseButton = (ImageButton) rootView.findViewById(R.id.cart_item_decrease_button);
        priceText = (TextView) rootView.findViewById(R.id.cart_item_price);
        discountText = (TextView) rootView.findViewById(R.id.cart_item_discount);
        discountLabelText = (TextView) rootView.findViewById(R.id.cart_discount_label);
        activitiesView = (CartActivitiesView) rootView.findViewById(R.id.cart_activities_view);
        badgeText = (TextView) rootView.findViewById(R.id.cart_item_view_badge);
        giftView = (CartGiftView) rootView.findViewById(R.id.cart_gift_view);
        detailLayout = (RelativeLayout) rootView.findViewById(R.id.cart_item_detail);
    }

    public void setupData(final SalePageData data, CartAdapter.CartEventListener listener, int itemStatus) {

        // Detaches rootView from the previous bind before it is refilled and added again at the
        // end, so the row never holds two copies of it.
        removeAllViews();
        this.itemListener = listener;

        //pic
        picView.setupPicData(data, itemStatus);
        //name
        nameText.setText(data.getTitle());
        //subtitle
        subtitleText.setText(data.getSkuPropertyDisplay());

        // Any non-zero total discount, positive or negative, shows the discount text and its
        // label.
        boolean IS_ITEM_DISCOUNT_VISIABLE = (data.getTotalDiscount() != 0);

        boolean isDiscountVisiable = (IS_ITEM_DISCOUNT_VISIABLE);
        if (isDiscountVisiable) {
            discountText.setVisibility(View.VISIBLE);
            discountLabelText.setVisibility(View.VISIBLE);
            // Formats with thousands separators and no decimals, then strips every minus sign; for
            // example, -1234.6 becomes 1,235 and is shown after the 省$ prefix.
            String discountString = String.format("%,.0f", data.getTotalDiscount()).replace("-", "");
            discountText.setText("省$" + discountString);
        } else {
            discountText.setVisibility(View.GONE);
            discountLabelText.setVisibility(View.GONE);
        }

        // Status codes other than those listed leave the name colour, texts, visibility and button
        // tints as the previous bind left them.
        switch (itemStatus) {
            // item that can be bought: show price and quantity buttons
            case 10003:
            case 10005:
            case 10006:
                nameText.setTextColor(defaultNameColors);
                subtitleText.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.GONE);
                priceText.setVisibility(View.VISIBLE);
                priceText.setText(String.format("$%,.0f", data.getTotalPayment()));
                quantityText.setText(String.valueOf(data.getQty()));
                // Only exact equality with getQtyLimit switches the increase tint to 0xFFBFBFBF;
                // for example, qty 3 with limit 3 does, qty 2 with limit 3 gets 0xFFFF5353.
                if (data.getQty() == data.getQtyLimit()) {
                    TorlaNixApplication.getAppResources();
                    TorlaNixApplication.getAppResources();
                    DrawableHelper.tintImage(increaseButton, 0xFFBFBFBF, 0xFFBFBFBF);
                } else {
                    TorlaNixApplication.getAppResources();
                    TorlaNixApplication.getAppResources();
                    DrawableHelper.tintImage(increaseButton, 0xFFFF5353, 0xFFFF5353);
                }
                // The decrease button gets 0xFFFF5353 only when qty is above 1; qty 1 or less gets
                // 0xFFBFBFBF.
                if (data.getQty() > 1) {
                    TorlaNixApplication.getAppResources();
                    TorlaNixApplication.getAppResources();
                    DrawableHelper.tintImage(decreaseButton, 0xFFFF5353, 0xFFFF5353);
                } else {
                    TorlaNixApplication.getAppResources();
                    TorlaNixApplication.getAppResources();
                    DrawableHelper.tintImage(decreaseButton, 0xFFBFBFBF, 0xFFBFBFBF);
                }

                //quantity
                decreaseButton.setOnClickListener(new ItemTertiaryClickListener(this, data));
                increaseButton.setOnClickListener(new ItemQuaternaryClickListener(this, data));
                break;
            // sold out (10004) or no shipping type shared with the other items (10007)
            case 10004:
            case 10007:

                if (itemStatus == 10004) {
                    DrawableHelper.setTextColor(nameText, 0xFFBBBBBB);
                    // Sold-out rows show quantity 0 whatever data.getQty() holds.
                    quantityText.setText("0");
                    statusText.setText("商品已售完, 待補貨");
                } else {
                    DrawableHelper.setTextColor(nameText, 0xFFBBBBBB);

                    quantityText.setText(String.valueOf(data.getQty()));

                    // For status 10007 data must be an UnmappingItem, or the cast throws
                    // ClassCastException. An empty unmappingReason selects the generic
                    // no-shared-shipping text; otherwise the reason is appended to the 此商品無
                    // prefix.
                    if ("".equals(((UnmappingItem) data).unmappingReason)) {
                        statusText.setText("與其他商品無共同的運送方式");
                    } else {
                        statusText.setText("此商品無" +
                                ((UnmappingItem) data).unmappingReason);
                    }
                }
                subtitleText.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);

                TorlaNixApplication.getAppResources();
                TorlaNixApplication.getAppResources();
                DrawableHelper.tintImage(increaseButton, 0xFFBFBFBF, 0xFFBFBFBF);
                TorlaNixApplication.getAppResources();
                TorlaNixApplication.getAppResources();
                DrawableHelper.tintImage(decreaseButton, 0xFFBFBFBF, 0xFFBFBFBF);
                break;
        }

        // Gifts and promotions are shown only for non-null, non-empty lists; the activities view
        // also receives itemListener, so its own clicks reach the same cart listener.
        if (data.getGiftList() != null && data.getGiftList().size() > 0) {
            giftView.setVisibility(View.VISIBLE);
            giftView.setupGiftView(data.getGiftList());
        } else {
            giftView.setVisibility(View.GONE);
        }

        if (data.getPromotionList() != null && data.getPromotionList().size() > 0) {
            activitiesView.setVisibility(View.VISIBLE);
            activitiesView.setupActivitiesView(data.getPromotionList(), itemListener);
        } else {
            activitiesView.setVisibility(View.GONE);
        }

        // The badge needs both flags: excluded from e-coupon discount and currently checked.
        if (data.isExcludeECouponDiscount() && data.isChecked()) {
            badgeText.setVisibility(View.VISIBLE);
        } else {
            badgeText.setVisibility(View.GONE);
        }

        //action button
        actionButton.setOnClickListener(new ItemSecondaryClickListener(this, data));
        detailLayout.setOnClickListener(new ItemPrimaryClickListener(this, data));

        // Attached last, after every child has been filled for this bind.
        addView(rootView);
    }
}
