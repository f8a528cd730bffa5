package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.promotion.basket.item.BasicBasketSalePageList;

import java.util.List;

/**
 * The promotion page's basket bar: the sale pages put into the basket, their count and total, and
 * the button that puts them into the shopping cart and opens it.
 */
public class BasketView extends LinearLayout {
    BasketPresenter basketData;
    final BasketSalePageAdapter adapter = new BasketSalePageAdapter();
    private Listener listener;
    private Activity activity;
    private boolean isCrmMemberPromotion;
    private String crmMemberLevel;
    private final TextView summaryView;
    private final TextView totalView;
    private final TextView cartButton;

    /** Hears what the basket does. */
    interface Listener {
        void onBasketError(String message);

        void onBasketSkuRemoved(long salePageId, long skuId, int position);

        void onBasketActionTracked(String action);

        void onLoadingShown();

        void onLoadingHidden();

        void onBasketItemRemoved(long salePageId);
    }

    /** Hears a basket row's remove button. */
    interface ItemClickListener {
        void onItemRemoveClick(BasicBasketSalePageList item, int position);
    }

    public BasketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.basket_view, this, true);
        summaryView = (TextView) findViewById(R.id.basket_summary);
        totalView = (TextView) findViewById(R.id.basket_total);
        cartButton = (TextView) findViewById(R.id.basket_go_cart);
        RecyclerView list = (RecyclerView) findViewById(R.id.basket_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter.itemClickListener = (item, position) -> listener.onBasketSkuRemoved(item.SalePageId, item.SaleProductSKUId, position);
        list.setAdapter(adapter);
        cartButton.setOnClickListener(v -> goToShoppingCart());
    }

    void setOnBasketItemClickListener(Listener listener) {
        this.listener = listener;
    }

    void setIsCrmMemberPromotion(boolean isCrmMemberPromotion) {
        this.isCrmMemberPromotion = isCrmMemberPromotion;
    }

    void setCrmMemberLevel(String crmMemberLevel) {
        this.crmMemberLevel = crmMemberLevel;
    }

    void setupData(Activity activity, int promotionId, int shopId, boolean isShoppingCart) {
        this.activity = activity;
        this.basketData = new BasketPresenter(shopId, promotionId);
        adapter.items = buildItems();
        updateSummary();
        updateCalculation();
        updateButtons();
    }

    List<BasicBasketSalePageList> buildItems() {
        return basketData.basicBasketItem.getSalePageList();
    }

    /** Puts a SKU of the sale page into the basket, or adds the quantity to its line there. */
    void addToCart(PromoteSalePageItem item, int promotionId, int skuId, int qty, String skuPropertyName) {
        for (BasicBasketSalePageList line : buildItems()) {
            if (line.SaleProductSKUId == skuId) {
                line.Qty += qty;
                refresh();
                return;
            }
        }
        BasicBasketSalePageList line = new BasicBasketSalePageList();
        line.SalePageId = item.salePages.SalePageId;
        line.SaleProductSKUId = skuId;
        line.Qty = qty;
        line.Title = item.salePages.Title;
        line.Price = item.salePages.Price;
        line.SkuPropertyName = skuPropertyName;
        buildItems().add(line);
        refresh();
    }

    void updateSku(PromoteSalePageItem item, int promotionId, int skuId, int qty, String skuPropertyName) {
        addToCart(item, promotionId, skuId, qty, skuPropertyName);
    }

    private void refresh() {
        adapter.items = buildItems();
        adapter.notifyDataSetChanged();
        updateSummary();
        updateCalculation();
        updateButtons();
    }

    void updateSummary() {
        int count = 0;
        for (BasicBasketSalePageList line : buildItems()) {
            count += line.Qty;
        }
        String level = isCrmMemberPromotion && crmMemberLevel != null ? crmMemberLevel + " " : "";
        summaryView.setText(level + getContext().getString(R.string.promotion_basket_count, count));
    }

    void updateCalculation() {
        double total = 0;
        for (BasicBasketSalePageList line : buildItems()) {
            total += line.Price * line.Qty;
        }
        totalView.setText(String.format("$%,.0f", total));
    }

    void updateButtons() {
        cartButton.setEnabled(!buildItems().isEmpty());
    }

    /** Puts the basket's items into the cart; once all are in, empties the basket and opens the cart. */
    private void goToShoppingCart() {
        listener.onBasketActionTracked("basketGoToShoppingCart");
        listener.onLoadingShown();
        basketData.addToShoppingCart().subscribe(new BaseSubscriber<List<ReturnCode>>() {
            @Override
            public void onNext(List<ReturnCode> codes) {
                listener.onLoadingHidden();
                for (ReturnCode code : codes) {
                    if (!ApiReturnCode.API0001.toString().equals(code.getReturnCode())) {
                        listener.onBasketError(code.getMessage());
                        return;
                    }
                }
                BasicBasketSalePageList[] lines = buildItems().toArray(new BasicBasketSalePageList[0]);
                buildItems().clear();
                refresh();
                for (BasicBasketSalePageList line : lines) {
                    listener.onBasketItemRemoved(line.SalePageId);
                }
                activity.startActivity(new Intent(activity, ShoppingCartActivity.class));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.onLoadingHidden();
            }
        });
    }
}
