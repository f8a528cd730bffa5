package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.torlanix.data.model.shoppingcart.v4.SalePageGiftList;

import java.util.List;

/** A cart row's gifts, a line each. */
public class CartGiftView extends TextView {
    public CartGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setupGiftView(List<SalePageGiftList> gifts) {
        StringBuilder text = new StringBuilder();
        for (SalePageGiftList gift : gifts) {
            text.append(text.length() > 0 ? "\n" : "").append("贈品: ").append(gift.Title).append(" x").append(gift.Qty);
        }
        setText(text);
    }
}
