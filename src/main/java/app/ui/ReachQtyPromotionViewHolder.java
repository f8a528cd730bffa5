/*
 * Renders one reach-quantity promotion card. bind takes the sale pages, from every group of the
 * cart, whose ids the promotion lists, and shows them in a horizontal nested list. It then adds
 * one row per qualifying calculated condition and fills in the total quantity and total payment.
 * The nested adapter and layout manager are created once in the constructor and reused on each
 * bind, while the condition container is emptied and rebuilt every time.
 */
package app.ui;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.shoppingcart.v4.CalculatedCondition;
import com.torlanix.data.model.shoppingcart.v4.ReachQtyPromotionList;
import com.torlanix.data.model.shoppingcart.v4.SalePageGroupList;
import com.torlanix.data.model.shoppingcart.v4.SalePageList;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ReachQtyPromotionViewHolder extends BaseViewHolder {
    private final LinearLayout conditionContainer;
    /**
     * This works because the ViewHolder constructor has already set itemView before field
     * initializers run.
     */
    private LayoutInflater inflater = LayoutInflater.from(this.itemView.getContext());
    private ReachQtyPromotionSalePageAdapter salePageAdapter;
    private RecyclerView salePageList;
    private TextView totalPriceView;
    private final TextView totalQtyView;

    public ReachQtyPromotionViewHolder(View view) {
        super(view);
        this.salePageList = (RecyclerView) view.findViewById(R.id.promotion_salepage_list);
        this.conditionContainer = (LinearLayout) view.findViewById(R.id.promotion_condition_container);
        this.totalPriceView = (TextView) view.findViewById(R.id.promotion_total_money);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.itemView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.salePageList.setLayoutManager(linearLayoutManager);
        this.salePageList.addItemDecoration(new FirstItemSpacingDecoration());
        this.salePageAdapter = new ReachQtyPromotionSalePageAdapter();
        this.salePageList.setAdapter(this.salePageAdapter);
        this.totalQtyView = (TextView) view.findViewById(R.id.promotion_total_qty);
    }

    @Override
    public final void bind(Object obj) {
        // The adapter passes getValue() here, so the item's value must be a ReachQtyPromotionItem.
        ReachQtyPromotionItem reachQtyPromotionItem = (ReachQtyPromotionItem) obj;
        this.conditionContainer.removeAllViews();
        ShoppingCartV4 shoppingCartV4 = reachQtyPromotionItem.cart;
        ReachQtyPromotionList reachQtyPromotionList = reachQtyPromotionItem.promotion;
        // Ids are compared as strings on both sides, so promotion id 1234 matches sale page id
        // 1234 whatever numeric type each side uses.
        Set hashSet = new HashSet();
        for (Long l : reachQtyPromotionList.getSalePageIdList()) {
            hashSet.add(l.toString());
        }
        List arrayList = new ArrayList();
        // Matches keep cart order across groups, and a sale page that appears in two groups is
        // added twice.
        for (SalePageGroupList salePageGroupList : shoppingCartV4.getShoppingCartData().getSalePageGroupList()) {
            for (SalePageList salePageList : salePageGroupList.getSalePageList()) {
                if (hashSet.contains(salePageList.getSalePageId().toString())) {
                    arrayList.add(salePageList);
                }
            }
        }
        // A new list is assigned on each bind instead of editing the old one, then the nested list
        // is redrawn.
        this.salePageAdapter.items = arrayList;
        this.salePageAdapter.notifyDataSetChanged();
        View inflate;
        TextView textView;
        TextView textView2;
        for (CalculatedCondition calculatedCondition : reachQtyPromotionList.getCalculatedConditions()) {
            inflate = this.inflater.inflate(R.layout.promotion_reach_qty_condition, this.conditionContainer, false);
            textView = (TextView) inflate.findViewById(R.id.tv_promotion_condition_info);
            textView2 = (TextView) inflate.findViewById(R.id.tv_promotion_condition_total);
            // A condition gets a row in two cases. A nonzero id that is matched shows the blue
            // icon with its payment. Id 0 with a nonzero quantity shows the grey icon and a
            // not-qualified label. Any other condition, such as an unmatched one with a nonzero
            // id, adds no row.
            if (calculatedCondition.getId().longValue() != 0 && calculatedCondition.getIsMatched()) {
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_shpcart_l_p, 0, 0, 0);
                DrawableHelper.setTextColorStates(textView, Color.parseColor("#428bca"), Color.parseColor("#428bca"));
                this.itemView.getContext();
                // "$%,.0f" needs a floating value and rounds half up to whole units with grouping,
                // so 1234.5 shows as $1,235.
                textView2.setText(String.format("$%,.0f", new Object[]{calculatedCondition.getTotalPayment()}));
                this.itemView.getContext();
                // %d needs an integral value; a quantity of 3 shows as 3件.
                textView.setText(String.format("%d件", new Object[]{calculatedCondition.getSalePageTotalQty()}));
                this.conditionContainer.addView(inflate);
            } else if (calculatedCondition.getId().longValue() == 0 && calculatedCondition.getSalePageTotalQty().longValue() != 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_shpcart_l_n, 0, 0, 0);
                DrawableHelper.setTextColorStates(textView, Color.parseColor("#bcbcbc"), Color.parseColor("#bcbcbc"));
                this.itemView.getContext();
                textView2.setText(new StyledText(new PlainText("未符合優惠"), Color.parseColor("#666666")).toCharSequence());
                this.itemView.getContext();
                textView.setText(String.format("%d件", new Object[]{calculatedCondition.getSalePageTotalQty()}));
                this.conditionContainer.addView(inflate);
            }
        }
        TextView textView3 = this.totalQtyView;
        this.itemView.getContext();
        // The promotion's overall quantity uses the same integral format, so 5 shows as 共5件.
        textView3.setText(String.format("共%d件", new Object[]{reachQtyPromotionList.getTotalQty()}));
        this.itemView.getContext();
        // The total payment uses the same rounding as the condition rows, so 2500 shows as $2,500,
        // drawn at size 25 in red.
        this.totalPriceView.setText(new StyledText(new SizedText(new PlainText(String.format("$%,.0f", new Object[]{reachQtyPromotionList.getTotalPayment()})), 25), Color.parseColor("#FF5353")).toCharSequence());
    }
}
