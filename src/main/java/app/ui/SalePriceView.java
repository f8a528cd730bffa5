/*
 * Bottom-sheet activity where the user picks SKU properties and a quantity for a sale page, then
 * adds to cart, buys now or confirms a promotion. onCreate maps the intent action to actionType,
 * builds the SkuPropertyCache lookup tables from the parcelled SalePageData, inflates one property
 * row per SKU dimension and slides the panel in. onResume requests the price and the selling
 * quantities. Rows are chained as notifiers. Each selection change rebuilds the ';'-joined key,
 * resolves it to a SKU id, resets the quantity limits and loads that SKU's picture.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlanix.data.model.salepage.SKUData;
import com.torlanix.data.model.salepage.SKUProperty;
import com.torlanix.data.model.salepage.SKUPropertySet;
import com.torlanix.data.model.salepage.SKUPropertySetWithPic;
import com.torlanix.data.model.salepage.SalePageData;
import com.torlanix.data.model.salepage.SalePageImage;
import com.torlanix.data.model.salepage.SalePageMajor;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;
import java.util.Iterator;

public class SalePriceView extends SubscriptionBaseActivity
		implements SkuPropertyCache.SkuSelectionListener {

	/**
	 * Static, so it is shared by every instance and read by getTitleText.
	 */
	static int titleResId = R.string.label_add_to_cart;

	ApiCallbacks loader;
	private ImageLoader imageLoader;
	/**
	 * onBackPressed only starts the closing animation while this is false.
	 */
	boolean isClosing = false;

	SalePageData salePageData;
	SkuPropertyCache skuHelper;
	LinearLayout skuContainer;
	private LayoutInflater inflater;
	/**
	 * One row per SKU dimension, in the same order as the children of skuContainer; index 0 is the
	 * first dimension.
	 */
	ArrayList<ItemModel2> skuViews = new ArrayList<>();
	QuantityView quantityView;
	TextView priceText, suggestPriceText;
	RelativeLayout bottomPanel;
	ProgressBar progressBar;
	View overlayView;
	private ImageView productImage;
	String buttonText;
	String selectedPropertyNameSet;
	String pageName;

	private final String tag = getClass().getSimpleName();

	enum CartAction {AddToCard, BuyNow, ShoppingCartAddToCart, PromotionDetail}

	/**
	 * Kept when the intent has no action or an action not matched in onCreate.
	 */
	CartAction actionType = CartAction.AddToCard;

	// Joins the display names of a ";"-separated property name set with " / "
	static String getPropertyNames(SalePriceView activity, String propertyNameSet) {
		// Example: with "a" mapped to "Red" and "b" to "L", the key "a;b" gives "Red / L"; a part
		// missing from the map appends "null".
		if (propertyNameSet != null) {
			String[] keys = propertyNameSet.split(";");
			String names = "";
			for (int i = 0; i < keys.length; i++) {
				if (i == keys.length - 1) {
					names = names + activity.skuHelper.propertyNameMap.get(keys[i]);
				} else {
					names = names + activity.skuHelper.propertyNameMap.get(keys[i]) + " / ";
				}
			}
			return names;
		}
		return "";
	}

	/**
	 * Runs the helper's close step before the animated back handling.
	 */
	static void close(SalePriceView activity) {
		ActivityHelper.onClose(activity);
		activity.onBackPressed();
	}

	static CartAction actionTypeOf(SalePriceView activity) {
		return EnumHelper.findByName(activity.actionType.name(), CartAction.values());
	}

	// Disables the first-level property views whose SKUs are all sold out
	static void updatePropertyStates(SalePriceView activity) {
		// Without SKU rows only the quantity limit of the one SKU is updated.
		if (activity.skuViews.isEmpty()) {
			activity.onSelectionChanged();
			return;
		}
		// Only the first row's property views are checked; each view's tag is the property name
		// set key of its value.
		for (View view : ((ItemModel2) ((ViewGroup) activity.skuContainer.getChildAt(0))
				.findViewById(R.id.product_variant_item_model)).propertyLayout.getPropertyViews()) {
			String key = view.getTag().toString();
			SkuPropertyCache helper = activity.skuHelper;
			int total = 0;
			int soldOut = 0;
			for (SKUPropertySetWithPic set : helper.skuPropertySets.values()) {
				// A set whose name starts with the key plus ';' is a full SKU under this
				// first-level value, so it adds to total, and also to soldOut when its quantity is
				// 0.
				if (!set.PropertyNameSet.equals(key)) {
					if (set.PropertyNameSet.startsWith(key + ";")) {
						total++;
						if (helper.getAvailableQty(set.SaleProductSKUId) == 0) {
							soldOut++;
						}
					}
					continue;
				}
				// An exact match means the value is itself a whole SKU; if that SKU is sold out,
				// both counters are zeroed and the loop stops, so the view ends up disabled.
				total++;
				if (helper.getAvailableQty(set.SaleProductSKUId) == 0) {
					soldOut = 0;
					total = 0;
					break;
				}
			}
			// Example: three SKUs under the value with all three sold out gives 3 != 3, which is
			// false, so the view is disabled; with two sold out it stays enabled. A value with no
			// matching SKU ends at 0 == 0 and is disabled as well.
			view.setEnabled(soldOut != total);
		}
		((SkuPropertyCache.SkuNotifier) activity.skuViews.get(0)).notifyChanged();
	}

	static String getTitleText() {
		return TorlaNixApplication.getAppResources().getString(titleResId);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called here, so closing depends on the two listeners attached
		// to the set. The panel slides down by its own height while the overlay fades out, over
		// 500 ms.
		if (!isClosing) {
			AnimatorSet set = new AnimatorSet();
			set.setDuration(500L);
			set.setInterpolator(new DecelerateInterpolator());
			set.addListener(new ClosingAnimatorListener(this));
			set.addListener(new AnimationEndListener(this));
			set.playTogether(ObjectAnimator.ofFloat(bottomPanel, "translationY", 0.0F, bottomPanel.getHeight()),
					ObjectAnimator.ofFloat(overlayView, "alpha", 1.0F, 0.0F));
			set.start();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each known intent action selects a CartAction; any other action keeps the default.
		if (getIntent() != null && getIntent().getAction() != null) {
			switch (getIntent().getAction()) {
				case "com.torlanix.product.ADD_TO_CART":
					actionType = CartAction.AddToCard;
					break;
				case "com.torlanix.product.BUY_NOW":
					actionType = CartAction.BuyNow;
					break;
				case "com.torlanix.product.SHOPPINGCART_ADD_TO_CART":
					actionType = CartAction.ShoppingCartAddToCart;
					break;
				case "com.torlanix.product.PROMOTION_DETAIL":
					actionType = CartAction.PromotionDetail;
					break;
			}
		}
		imageLoader = ImageLoader.with(this);
		setContentView(R.layout.view_sale_price);
		loader = new ApiCallbacks(this);
		inflater = LayoutInflater.from(this);
		// salePageData must be in the intent, because it is dereferenced below without a null
		// check.
		salePageData = (SalePageData) getIntent().getParcelableExtra("com.torlanix.product.extra.salePageData");
		skuHelper = new SkuPropertyCache();

		// Build the SKU lookup tables
		SkuPropertyCache helper = skuHelper;
		SalePageData data = salePageData;
		// Tables are filled only when MajorList is non-empty; otherwise every selection resolves
		// to -1.
		if (data.MajorList != null && data.MajorList.size() > 0) {
			for (SalePageMajor major : data.MajorList) {
				Iterator<SKUData> iterator = major.SKUList.iterator();
				while (iterator.hasNext()) {
					for (SKUProperty property : iterator.next().PropertyList) {
						// Maps each property key to its display name, which getPropertyNames uses.
						helper.propertyNameMap.put(property.PropertyNameSet, property.Name);
					}
				}
			}
			SparseArray<String> picUrlsById = new SparseArray<>();
			ArrayMap<String, String> picUrlsByProperty = new ArrayMap<>();
			for (SalePageImage image : data.ImageList) {
				if (StringUtils.isEmpty(picUrlsByProperty.get(image.Id))) {
					if (!"SalePage".equals(image.Type)) {
						// Images that are not of type "SalePage" are indexed by the part of their
						// SKU property name set before the first '/'.
						picUrlsByProperty.put(image.SKUPropertyNameSet.split("/")[0], image.PicUrl);
					}
					// The first URL seen for an id is kept.
					if (picUrlsById.indexOfKey(image.Id) == -1) {
						picUrlsById.put(image.Id, image.PicUrl);
					}
				}
			}
			for (SKUPropertySet set : data.SKUPropertySetList) {
				SKUPropertySetWithPic pic = new SKUPropertySetWithPic();
				pic.GoodsSKUId = set.GoodsSKUId;
				pic.OnceQty = set.OnceQty;
				pic.PropertyNameSet = set.PropertyNameSet;
				pic.PropertySet = set.PropertySet;
				pic.SaleProductSKUId = set.SaleProductSKUId;
				// Picture lookup order: first an image with this SKU's id, then an image for the
				// last ':'-part of the first ';'-part of its property name set, then the sale
				// page's own image under data.Id. Example: "1:Red;2:L" looks up "Red".
				if (picUrlsById.get(set.SaleProductSKUId) == null) {
					boolean found = false;
					String[] parts = pic.PropertyNameSet.split(";")[0].split(":");
					String lastPart = parts[parts.length - 1];
					for (String propertyKey : picUrlsByProperty.keySet()) {
						if (lastPart.contentEquals(propertyKey)) {
							pic.PicUrl = picUrlsByProperty.get(propertyKey);
							found = true;
							break;
						}
					}
					if (!found) {
						pic.PicUrl = picUrlsById.get(data.Id);
					}
				} else {
					pic.PicUrl = picUrlsById.get(set.SaleProductSKUId);
				}
				// skuPropertySets is keyed by SKU id; skuIdByKey is keyed by the ';'-joined
				// property name set that getSelectedKey builds.
				helper.skuPropertySets.put(set.SaleProductSKUId, pic);
				helper.skuIdByKey.put(pic.PropertyNameSet, pic.SaleProductSKUId);
			}
			// A page without SKU choices has one SKU, its first entry: the empty selection picks it.
			if (!data.HasSKU) {
				helper.skuIdByKey.put("", data.SKUPropertySetList.get(0).SaleProductSKUId);
			}
		}

		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		productImage = (ImageView) findViewById(R.id.product_img);

		TextView title = (TextView) findViewById(R.id.sale_page_title);
		title.setText(salePageData.Title);
		suggestPriceText = (TextView) findViewById(
				R.id.sale_page_sp_price_text);
		suggestPriceText.setText(PriceFormatter.format(salePageData.SuggestPrice));

		priceText = (TextView) findViewById(R.id.sale_page_price_text);
		priceText.setText(PriceFormatter.format(salePageData.Price));
		skuContainer = (LinearLayout) findViewById(
				R.id.tag_container);

		bottomPanel = (RelativeLayout) findViewById(R.id.bottom_panel);
		overlayView = findViewById(R.id.window_mask);
		overlayView.setAlpha(0f);
		// Tapping the dimmed overlay acts as back.
		findViewById(R.id.window_mask).setOnClickListener(new BackClickListener(this));

		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		quantityView = (QuantityView) findViewById(R.id.sale_page_quantity_view);
		// Plus stops at the max quantity with a message, and minus stops at 1.
		quantityView.setPlusListener(new QtyIncrementListener(this));
		quantityView.setMinusListener(v -> {
			int qty;
			if ((qty = quantityView.getQty()) > 1) {
				quantityView.setQty(qty - 1);
			}
		});

		Button addToCart = (Button) findViewById(R.id.sale_page_cart_button);
		// Each action sets its own button text and tinted background; for PromotionDetail,
		// buttonText stays null.
		switch (getActionType()){
			case ShoppingCartAddToCart:
			case AddToCard:
				addToCart.setText("\u78ba\u8a8d\u52a0\u5165\u8cfc\u7269\u8eca");
				Drawable bg = getResources().getDrawable(R.drawable.tag_sale_price);
				TorlaNixApplication.getAppResources();
				TorlaNixApplication.getAppResources();
				addToCart.setBackgroundDrawable(DrawableHelper.tintDrawable(bg, -26317, -26317));
				buttonText = getString(R.string.validate_quantity_and_add_to_cart);
				break;
			case BuyNow:
				addToCart.setText("\u78ba\u8a8d\u7acb\u5373\u7d50\u5e33");
				Drawable bg1 = getResources().getDrawable(R.drawable.tag_orange);
				TorlaNixApplication.getAppResources();
				TorlaNixApplication.getAppResources();
				addToCart.setBackgroundDrawable(DrawableHelper.tintDrawable(bg1, -44205, -44205));
				buttonText = getString(R.string.validate_quantity);
				break;
			case PromotionDetail:
				addToCart.setText("\u78ba\u8a8d");
				Drawable bg2 = getResources().getDrawable(R.drawable.tag_sale_price);
				TorlaNixApplication.getAppResources();
				TorlaNixApplication.getAppResources();
				addToCart.setBackgroundDrawable(DrawableHelper.tintDrawable(bg2, -26317, -26317));
				break;
		}

		addToCart.setOnClickListener(new CartButtonClickListener(this));
		bindSkuViews();
		// Runs once before the first draw, when the panel's height is known. It places the panel
		// below view, then slides it up while fading the overlay in.
		bottomPanel.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {
					@Override
					public boolean onPreDraw() {
						bottomPanel.getViewTreeObserver().removeOnPreDrawListener(this);
						bottomPanel.setTranslationY(bottomPanel.getHeight());
						AnimatorSet set = new AnimatorSet();
						set.setDuration(500);
						set.setInterpolator(new DecelerateInterpolator());
						set.playTogether(ObjectAnimator.ofFloat(
										bottomPanel, "translationY", bottomPanel
												.getHeight(), 0),
								ObjectAnimator.ofFloat(
										overlayView,
										"alpha", 0.f, 1.f));
						set.start();
						// Returning false cancels this draw pass, so the panel is never drawn in
						// place before it moves down.
						return false;
					}
				});
	}

	@Override
	protected void onStart() {
		super.onStart();
		pageName = getString(R.string.label_screen_select_sku);
		AnalyticsTracker.setScreenName2(pageName);
		AnalyticsTracker.trackScreenView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		//get Sale Price
		addSubscription(TorlaNixApiClient.getSalePagePrice(salePageData.Id)
				.subscribe(new SalePriceSubscriber(this)));
		// get selling Qty.
		addSubscription(TorlaNixApiClient.getSellingQtyList(new ArrayList<>(skuHelper.skuPropertySets.keySet()))
				.subscribe(new SellingQtySubscriber(this)));

		// Applies the current selection using the quantities already cached, before either request
		// returns.
		onSelectionChanged();
	}

	private void bindSkuViews() {
		// Rows come only from the first major's SKU list: one row per SKUData, each with one
		// property view per PropertyList entry.
		if (salePageData.HasSKU && salePageData.MajorList.size() > 0) {
			ArrayList<SKUData> skuDatas = salePageData.MajorList.get(0).SKUList;
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 10, 0, 10);
			params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			for (int i = 0; i < skuDatas.size(); i++) {
				View btn = inflater.inflate(R.layout.view_viewholder_product_tag, null);
				TextView tagName = (TextView) btn.findViewById(R.id.product_tag_name);
				tagName.setText(skuDatas.get(i).Title);
				ItemModel2 tagContent = (ItemModel2) btn.findViewById(R.id.product_variant_item_model);
				tagContent.setAdapter(new SkuPropertyAdapter(this, skuDatas.get(i).PropertyList));
				tagContent.setSalePageSKUHelper(skuHelper);
				tagContent.setCallback(this);
				for (int k = 0; k < skuDatas.get(i).PropertyList.size(); k++) {
					tagContent.addProperty(inflater, k, new PropertyClickListener(this, tagContent));
				}
				skuViews.add(tagContent);
				skuContainer.addView(btn);
			}

			// Each row notifies the next one, forming a chain from the first dimension downward;
			// the last row has no next.
			for (int i = 0; i < skuViews.size(); i++) {

				SkuPropertyCache.SkuNotifier notifier = skuViews.get(i);
				if (i + 1 < skuViews.size()) {
					notifier.setNextNotifier(skuViews.get(i + 1));
				}
			}
		}
	}

	@Override
	public final String getSelectedKey() {
		StringBuffer key = new StringBuffer();
		int count = skuContainer.getChildCount();
		// Unselected rows are skipped, and ';' is added only when another row follows. With rows
		// A, B, C and only A and C selected the key is "a;c"; with A and B selected and C not, it
		// is "a;b;".
		for (int i = 0; i < count; i++) {
			ItemModel2 prop = (ItemModel2) ((ViewGroup) skuContainer
					.getChildAt(i)).findViewById(R.id.product_variant_item_model);
			if (prop.selectedValue != null) {
				key.append(prop.selectedValue);
				if (i + 1 < count) {
					key.append(";");
				}
			}
		}
		return key.toString();
	}

	@Override
	public final void onSelectionChanged() {
		selectedPropertyNameSet = getSelectedKey();
		// A key with no SKU gives -1, and the limit then comes from getAvailableQty(-1).
		int skuId = skuHelper.skuIdByKey.get(selectedPropertyNameSet) != null
				? skuHelper.skuIdByKey.get(selectedPropertyNameSet).intValue() : -1;
		int maxQty = skuHelper.getAvailableQty(skuId);
		quantityView.setMaxQty(maxQty);
		// Any selection change resets the chosen quantity to 1.
		quantityView.setQty(1);

		SKUPropertySetWithPic pps = skuHelper.skuPropertySets.get(skuId);
		if (pps != null) {
			// The picture URL gets the https scheme and a ".png" suffix.
			String url = "https" + ":" + pps.PicUrl + ".png";
			imageLoader.load(url, productImage);
		}
	}

	/** Buy now: the cart, which now holds the SKU, goes on to checkout. */
	static void startBuyNow(SalePriceView activity) {
		activity.startActivity(new Intent().setClassName(activity, ShoppingCartActivity.class.getName()));
		activity.finish();
	}

	private CartAction getActionType() {
		return EnumHelper.findByName(actionType.name(), CartAction.values());
	}
}
