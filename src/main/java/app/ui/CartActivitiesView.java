package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList;

import java.util.List;

/** A cart row's promotions, a line each; a tap opens the promotion. */
public class CartActivitiesView extends LinearLayout {
    public CartActivitiesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    void setupActivitiesView(List<SalePagePromotionList> promotions, final CartAdapter.CartEventListener listener) {
        removeAllViews();
        for (final SalePagePromotionList promotion : promotions) {
            TextView line = new TextView(getContext());
            line.setText(promotion.Title);
            line.setOnClickListener(v -> listener.onPromotionChecked(promotion.PromotionId, promotion.TypeDef, promotion.IsMatched));
            addView(line);
        }
    }
}
