/*
 * Binds the top section of a sale page row from a SalePageActivity.DetailItem: the image pager and
 * its page counter, prices, title, promotions, shipping and SKU rows, trade info, notes, pay types
 * and gifts. The constructor caches the views and styles them once. createViewHolder attaches the
 * image pager adapter only while the pager has none, and bind must run after that, because bind
 * reads the adapter's count. The nested FadeHandler owns the page counter's alpha. It is driven by
 * pager attachment and by the onShow and onHide callbacks, which reach this holder through the
 * scroll listener set up in attachRecyclerView. The price fields persist across binds whenever an
 * item carries no price.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.salepage.SKUData;
import com.torlanix.data.model.salepage.SalePage;
import com.torlanix.data.model.salepage.SalePageData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SalePageHeaderHolder
        extends BaseViewHolder
        implements View.OnCreateContextMenuListener, SalePageActivity.ToolbarCallback {

    /**
     * Fixed at construction. When true, bind always hides the promotion flipper and never builds
     * it.
     */
    private final boolean hideFlipper;

    public ViewPager imagePager;

    /**
     * Page counter text such as "2/5". Its alpha is controlled only through fadeHandler.
     */
    TextView imageCounter;

    private TextView strikePrice;
    private TextView priceText;
    private TextView titleText;
    private TextView serviceInfoText;
    private TextView saleStartText;
    private PromotionContainerView flipper;
    private SalePageCallback tradeInfoView;
    private LinearLayout descriptionContainer;
    private LinearLayout majorContainer;
    public CheckableView tabSelector;

    /**
     * Created with the holder. The Handler no-argument constructor ties it to the looper of the
     * thread that builds the holder, and its messages run on that thread.
     */
    FadeHandler fadeHandler = new FadeHandler();

    private PayTypeIconView promoBanner;
    private View rootView;
    private TextView descriptionLabel;
    private LinearLayout notesContainer;
    private FreeGiftView giftView;
    private TextView excludeECouponLabel;
    /**
     * Holds the salePageId of the last bound item.
     */
    private int selectedPosition;
    /**
     * price and suggestPrice are only overwritten when an item has a price object. Otherwise the
     * previous item's values are displayed again.
     */
    private double price;
    private double suggestPrice;

    public SalePageHeaderHolder(Context context, View itemView, boolean hideFlipper) {
        super(context, itemView);
        this.hideFlipper = hideFlipper;
        imagePager = (ViewPager) itemView.findViewById(R.id.pic_viewpager);
        imageCounter = (TextView) itemView.findViewById(R.id.pic_page_text);
        strikePrice = (TextView) itemView.findViewById(R.id.text_strikeprice);
        priceText = (TextView) itemView.findViewById(R.id.text_buyprice);
        titleText = (TextView) itemView.findViewById(R.id.text_producttitle);
        serviceInfoText = (TextView) itemView.findViewById(R.id.text_serviceinfo);
        saleStartText = (TextView) itemView.findViewById(R.id.text_salestart);
        flipper = (PromotionContainerView) itemView.findViewById(R.id.promotion_flipper);
        ImageButton moreButton = (ImageButton) itemView.findViewById(R.id.img_more);
        tradeInfoView = (SalePageCallback) itemView.findViewById(R.id.trade_info_view);
        descriptionContainer = (LinearLayout) itemView.findViewById(R.id.productdetail_desec_views);
        majorContainer = (LinearLayout) itemView.findViewById(R.id.line_major_views);
        tabSelector = (CheckableView) itemView.findViewById(R.id.header_category_selector);
        // Registering this holder as the context-menu creator, together with the click listener
        // below, makes a single tap open the overflow menu.
        moreButton.setOnCreateContextMenuListener(this);
        moreButton.setImageDrawable(DrawableHelper.tintDrawable(moreButton.getDrawable(), 0xFF20AFEA,
                0xFF20AFEA));
        moreButton.setOnClickListener(new ContextMenuClickListener3(this));
        promoBanner = (PayTypeIconView) itemView.findViewById(R.id.supported_pay_type_icon_block);

        // The target must be set before any message is sent. Message 1 makes the counter start
        // fully opaque.
        fadeHandler.targetView = imageCounter;
        fadeHandler.sendEmptyMessage(1);

        rootView = itemView.findViewById(R.id.layout_salepage_header);
        descriptionLabel = (TextView) itemView.findViewById(R.id.productdetail_layout_text4);
        notesContainer = (LinearLayout) itemView.findViewById(R.id.line_note_views);
        giftView = (FreeGiftView) itemView.findViewById(R.id.free_gift_view);
        giftView.setOnGiftClickListener(new FreeGiftCallback(this));
        excludeECouponLabel = (TextView) itemView.findViewById(R.id.product_exclude_e_coupon_discount_label);

        // setFlags replaces every paint flag with strike-through only, so anti-aliasing has to be
        // switched back on in the next line.
        strikePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        strikePrice.getPaint().setAntiAlias(true);

        DrawableHelper.setTextColorStates(saleStartText, Color.WHITE, Color.WHITE);
        TorlaNixApplication.getAppResources();
        DrawableHelper.tintBackground(saleStartText, 0xFFFF9933);

        TorlaNixApplication.getAppResources();
        TorlaNixApplication.getAppResources();
        DrawableHelper.setTextColorStates(priceText, 0xFFFF2750, 0xFFFF2750);
        TorlaNixApplication.getAppResources();
        DrawableHelper.tintBackground(flipper, 0xfff5f5f5);

        ImageView saleIcon = (ImageView) itemView.findViewById(R.id.item_icon_ic_sale);
        TorlaNixApplication.getAppResources();
        TorlaNixApplication.getAppResources();
        DrawableHelper.tintImage(saleIcon, 0xFFFF2750, 0xFFFF2750);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The context must be a FragmentActivity, or this cast throws a ClassCastException.
        FragmentActivity activity = (FragmentActivity) context;
        MenuInflater inflater = activity.getMenuInflater();
        inflater.inflate(R.menu.sale_page_item_menu, menu);
    }

    @Override
    public void bind(Object data, int position) {
        // A null item leaves the whole header as it was.
        if (data == null) {
            return;
        }
        SalePageActivity.DetailItem detailItem = (SalePageActivity.DetailItem) data;
        if (detailItem.price != null) {
            suggestPrice = detailItem.price.SuggestPrice;
            price = detailItem.price.Price;
        }
        SalePage salePage = detailItem.salePage;
        selectedPosition = detailItem.salePageId;
        // The pager position is clamped to the last image index. For example, position 4 with 3
        // images becomes 2, shown as "3/N", where N is the adapter's count rather than the image
        // list size. With no images the counter shows "0/N". The adapter must already be attached,
        // since getAdapter is dereferenced.
        int currentPosition = imagePager.getCurrentItem();
        if (currentPosition >= salePage.data.ImageList.size()) {
            currentPosition = salePage.data.ImageList.size() - 1;
        }
        String pageCountText = (currentPosition + 1) + "/" + imagePager.getAdapter().getCount();
        imageCounter.setText(pageCountText);
        titleText.setText(StringUtils.emptyIfBlank(salePage.data.Title));
        strikePrice.setText(PriceFormatter.format(suggestPrice));
        itemView.getContext();
        // Formats with grouping and no decimals, so 12345.0 displays as "$12,345".
        priceText.setText(String.format("$%,.0f", price));
        // Exact double comparison: the strike-through price appears only when the two values
        // differ at all.
        if (suggestPrice == price) {
            strikePrice.setVisibility(View.GONE);
        } else {
            strikePrice.setVisibility(View.VISIBLE);
        }

        if (!hideFlipper) {
            int visibility;
            // The tag remembers which SalePageData object the flipper was built from. Because the
            // check is by identity, a rebind with the same object skips rebuilding, while an equal
            // but new object rebuilds.
            if (flipper.getTag() != salePage.data) {
                // buildPromotionViews returns whether anything was built, and that choice becomes
                // VISIBLE or GONE.
                visibility = new PromotionListBuilder().buildPromotionViews(
                        this.flipper,
                        salePage.data,
                        (FragmentActivity) context)
                        ? View.VISIBLE : View.GONE;
                // Flipping starts only with at least two children and when the flipper is not
                // already running, so repeated binds don't restart it.
                if (!flipper.isFlipping() && flipper.getChildCount() > 1) {
                    flipper.startFlipping();
                }
                flipper.setVisibility(visibility);
                flipper.setTag(salePage.data);
            }
        } else {
            flipper.setVisibility(View.GONE);
        }

        // Only the first service-info entry is shown. When the list is null or empty, the text's
        // visibility is left as it was.
        if (salePage.data.ServiceInfoList != null && salePage.data.ServiceInfoList.size() > 0) {
            serviceInfoText.setText(salePage.data.ServiceInfoList.get(0));
            serviceInfoText.setVisibility(View.VISIBLE);
        }
        // StatusDef is compared with the enum constant's name. The start date arrives as text
        // matching "/Date(<millis>)", and the captured digits are parsed as epoch milliseconds and
        // formatted in the device's default time zone. If the pattern does not match, the start
        // label is left untouched.
        if (salePage.data.StatusDef.equals(ProductStatus.NoStart.name())) {
            TorlaNixApplication.getAppResources();
            DateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            Pattern pattern = Pattern.compile("/Date\\((\\d+)\\)");
            Matcher matcher = pattern.matcher(salePage.data.SellingStartDateTime);
            if (matcher.find()) {
                String metaDate = matcher.group(1);
                saleStartText.setText(context.getString(R.string.product_status_before_sale,
                        format.format(new Date(Long.parseLong(metaDate)))));
                saleStartText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                saleStartText.setVisibility(View.VISIBLE);
            }
        }
        // Checks the selector entry whose id is the item's salePageId.
        tabSelector.setMode(0);
        tabSelector.setCheckedWithId(detailItem.salePageId, true);

        // The label is only ever made visible here. A later item without the flag does not hide it
        // again.
        if (salePage.data.IsDisplayExcludeECouponDiscount) {
            excludeECouponLabel.setVisibility(View.VISIBLE);
        }

        // ShortDescription must be non-null. It is split the same way as the detail section: list
        // tags are stripped, the text is split on closing item tags, and empty pieces are skipped.
        // For example, "<li>X</li><li>Y</li>" yields rows "X" and "Y".
        String shortDesc = salePage.data.ShortDescription;
        shortDesc = shortDesc.replace("<ul>", "");
        shortDesc = shortDesc.replace("</ul>", "");
        shortDesc = shortDesc.replace("<li>", "");
        String[] descs = shortDesc.split("</li>");
        descriptionContainer.removeAllViews();
        for (int i = 0; i < descs.length; i++) {
            if (descs[i].length() > 0) {
                View item = LayoutInflater.from(context).inflate(R.layout.item_content, null);
                TextView textView = ((TextView) item.findViewById(R.id.productdetail_desec));
                textView.setText(descs[i]);
                textView.setTextColor(0xFF333333);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                descriptionContainer.addView(item);
            }
        }
        if (descriptionContainer.getChildCount() > 0) {
            descriptionLabel.setVisibility(View.VISIBLE);
        } else {
            descriptionLabel.setVisibility(View.GONE);
        }

        // majorContainer is rebuilt on every bind. One 8dp-top-margin params object is shared by
        // the shipping row and all SKU rows.
        majorContainer.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int marginPixel = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                8, TorlaNixApplication.getAppResources().getDisplayMetrics()));
        layoutParams.setMargins(0, marginPixel, 0, 0);

        // A shipping row is considered only when MajorList is non-empty and its first entry's
        // ShippingTypeDef is not 1. Any value without a case below builds the row but never adds
        // it.
        if (salePage.data.MajorList.size() > 0 && salePage.data.MajorList.get(0).ShippingTypeDef != 1) {
            View item = LayoutInflater.from(context).inflate(R.layout.item_order_title_content, null);
            TextView title = ((TextView) item.findViewById(R.id.textView_order_title));
            title.setText("交期");
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            title.setTextColor(Color.BLACK);
            ((TextView) item.findViewById(R.id.textView_order_title)).getPaint().setFakeBoldText(true);
            TextView textView = ((TextView) item.findViewById(R.id.textView_order_content));
            textView.setTextColor(0xFF333333);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setLayoutParams(layoutParams);
            // Case 2 shows one formatted shipping date, case 3 a waiting-day count, case 4 fixed
            // text, and case 5 a start-to-end date range. In cases 2 and 5, a null ShippingDate
            // still adds the row but leaves its content text unset.
            switch (salePage.data.MajorList.get(0).ShippingTypeDef) {
                case 2:
                    if (salePage.data.MajorList.get(0).ShippingDate != null) {
                        String dateStr = ApiTokenProvider.formatDate(salePage.data.MajorList.get(0).ShippingDate.getTime(),
                                salePage.data.MajorList.get(0).ShippingDate.getTimezone());
                        textView.setText(context.getString(R.string.product_info_estimate_shipping_date_format, dateStr));
                    }
                    majorContainer.addView(item, majorContainer.getChildCount(), layoutParams);
                    break;
                case 3:
                    textView.setText(context.getString(R.string.product_info_shipping_day,
                            salePage.data.MajorList.get(0).ShippingWaitingDays));
                    majorContainer.addView(item, majorContainer.getChildCount(), layoutParams);
                    break;
                case 4:
                    textView.setText("本商品為特殊商品，付款後店家會與您約定送貨時間");
                    majorContainer.addView(item, majorContainer.getChildCount(), layoutParams);
                    break;
                case 5:
                    if (salePage.data.MajorList.get(0).ShippingDate != null) {
                        String startDateStr = ApiTokenProvider.formatDate(salePage.data.MajorList.get(0).ShippingDate.getTime(),
                                salePage.data.MajorList.get(0).ShippingDate.getTimezone());
                        // In case 5, ShippingEndDate is dereferenced whenever ShippingDate is
                        // present, so both dates have to be set together.
                        String endDateStr = ApiTokenProvider.formatDate(salePage.data.MajorList.get(0).ShippingEndDate.getTime(),
                                salePage.data.MajorList.get(0).ShippingEndDate.getTimezone());
                        textView.setText(context.getString(R.string.product_info_estimate_time_shipping_date_format,
                                startDateStr, endDateStr));
                    }
                    majorContainer.addView(item, majorContainer.getChildCount(), layoutParams);
                    break;
            }
        }

        SalePageData salePageData = salePage.data;
        // With neither flag, only the no-info view shows. Otherwise the info and arrow views show,
        // and the left text is colored by whether the order list is enabled. The click listener
        // that opens the order list is attached only in that case.
        if (!salePageData.IsShowTradesOrderList && !salePageData.IsShowSoldQty) {
            tradeInfoView.noInfoView.setVisibility(View.VISIBLE);
            tradeInfoView.infoView.setVisibility(View.GONE);
            tradeInfoView.arrowView.setVisibility(View.GONE);
        } else {
            tradeInfoView.leftText.setVisibility(View.VISIBLE);
            if (salePageData.IsShowTradesOrderList) {
                tradeInfoView.leftText.setTextColor(Color.parseColor("#ff9933"));
                tradeInfoView.setOnClickListener(new SalePageOrderListClickListener(tradeInfoView, salePageData));
            } else {
                tradeInfoView.leftText.setTextColor(Color.parseColor("#b2b2b2"));
            }
            tradeInfoView.noInfoView.setVisibility(View.GONE);
            tradeInfoView.infoView.setVisibility(View.VISIBLE);
            tradeInfoView.arrowView.setVisibility(View.VISIBLE);
        }
        // The order-list flag takes precedence for the left text. With only the sold-quantity
        // flag, SoldQty is substituted into the format, so 12 gives "已賣出:12件".
        if (salePageData.IsShowTradesOrderList) {
            tradeInfoView.getContext();
            tradeInfoView.setLeftText("購買名單");
        } else if (salePageData.IsShowSoldQty) {
            tradeInfoView.getContext();
            tradeInfoView.setLeftText(String.format("已賣出:%1$s件", salePageData.SoldQty));
        }

        // When the page has SKUs, one title/value row is appended after any shipping row for every
        // SKU of every MajorList entry. addView without an index puts each at the end.
        if (salePage.data.HasSKU && salePage.data.MajorList.size() > 0) {
            for (int i = 0; i < salePage.data.MajorList.size(); i++) {
                ArrayList<SKUData> skuList = salePage.data.MajorList.get(i).SKUList;
                for (int k = 0; k < skuList.size(); k++) {
                    View item = LayoutInflater.from(context).inflate(R.layout.item_order_title_content, null);
                    TextView title = ((TextView) item.findViewById(R.id.textView_order_title));
                    title.setText(skuList.get(k).Title);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    title.setTextColor(Color.BLACK);
                    title.getPaint().setFakeBoldText(true);
                    TextView textView = ((TextView) item.findViewById(R.id.textView_order_content));
                    textView.setText(skuList.get(k).DisplayPropertyName);
                    textView.setTextColor(0xFF333333);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    textView.setLayoutParams(layoutParams);
                    majorContainer.addView(item, layoutParams);
                }
            }
        }

        // Note rows come from the item's images list. Entries with a null Title are skipped.
        notesContainer.removeAllViews();
        if (detailItem.images != null && detailItem.images.size() > 0) {
            for (LayoutTemplateData model : detailItem.images) {
                if (model.Title != null) {
                    View item = LayoutInflater.from(context).inflate(R.layout.item_content, null);
                    ((TextView) item.findViewById(R.id.productdetail_desec)).setText(model.Title);
                    notesContainer.addView(item);
                }
            }
        }

        SalePageData pageData = salePage.data;
        if (pageData == null) {
            promoBanner.setVisibility(View.GONE);
        } else {
            promoBanner.setVisibility(View.VISIBLE);
            promoBanner.showPayTypes(pageData);
        }
        // The gift view is filled and shown only for a non-empty gift list, and hidden otherwise.
        // GiftSelectCallback receives this holder.
        if (detailItem.salePage.data.SalePageGiftList != null
            && detailItem.salePage.data.SalePageGiftList.size() > 0) {
            giftView.setupGiftView(detailItem.salePage.data.SalePageGiftList,
                    new GiftSelectCallback(this));
            giftView.setVisibility(View.VISIBLE);
        } else {
            giftView.setVisibility(View.GONE);
        }
        promoBanner.setOnClickListener(new PromoBannerClickListener(this, salePage));
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType, Object data) {
        // data must be a SalePageAdapter.PagerState. The pager is wired only while it has no
        // adapter, so later calls leave the existing adapter and listener in place. Message 0 then
        // schedules the counter fade once the pager is set up.
        SalePageAdapter.ImagePagerAdapter imageAdapter = ((SalePageAdapter.PagerState) data).adapter;
        if (imagePager != null && imagePager.getAdapter() == null) {
            imagePager.removeAllViews();
            imagePager.setAdapter(imageAdapter);
            imagePager.setOnPageChangeListener(new PagerChangeListener(this));
            fadeHandler.sendEmptyMessage(0);
            imageAdapter.notifyDataSetChanged();
        }
        // Holder creation itself is always delegated to the base class, whether or not the pager
        // was wired.
        return super.createViewHolder(parent, viewType, data);
    }

    @Override
    public void attachRecyclerView(ProductRecyclerView productRecyclerView) {
        // The recycler view's scrollListener must be a SalePageActivity.ToolbarScrollListener. It
        // receives the header root view and this holder as its callback, which is how onHide and
        // onShow reach this class.
        super.attachRecyclerView(productRecyclerView);
        ((SalePageActivity.ToolbarScrollListener) productRecyclerView.scrollListener).headerView = rootView;
        ((SalePageActivity.ToolbarScrollListener) productRecyclerView.scrollListener).callback = this;
    }

    @Override
    public void onHide() {
        // Message 1 cancels any pending fade and makes the counter fully visible.
        fadeHandler.sendEmptyMessage(1);
    }

    @Override
    public void onShow() {
        // Message 0 restarts the delayed fade-out of the counter.
        fadeHandler.sendEmptyMessage(0);
    }

    /**
     * Message 0 fades the page counter out after a delay, message 1 shows it again.
     */
    static final class FadeHandler extends Handler {

        /**
         * The most recent animation. It is cancelled before every action, so a still-pending
         * delayed fade can't hide the counter after message 1 has restored it.
         */
        private ObjectAnimator fadeAnimator;

        TextView targetView;

        FadeHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what) {
                case 0: {
                    if (fadeAnimator != null) {
                        fadeAnimator.cancel();
                    }
                    // The fade waits 3000 ms and runs for 500 ms, so the counter is fully
                    // transparent 3.5 s after message 0 unless cancelled.
                    fadeAnimator = ObjectAnimator.ofFloat(targetView, "alpha", 1.0f, 0.0f);
                    fadeAnimator.setStartDelay(3000);
                    fadeAnimator.setDuration(500);
                    fadeAnimator.start();
                    break;
                }
                case 1: {
                    if (fadeAnimator != null) {
                        fadeAnimator.cancel();
                    }
                    // Alpha is reset directly, because cancelling leaves it at whatever value the
                    // animation had reached.
                    targetView.setAlpha(1.0f);
                    break;
                }
            }
        }
    }
}
