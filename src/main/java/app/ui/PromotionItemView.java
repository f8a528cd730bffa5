package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * One promotion or e-coupon of the product page's header; a tap opens it.
 */
public class PromotionItemView extends TagStyleView {

    public PromotionItemView(Context context) {
        super(context);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRightArrowImage(int resId) {
        ImageView arrow = new ImageView(getContext());
        arrow.setImageResource(resId);
        addView(arrow);
    }

    public void setClickStrategy(View.OnClickListener strategy) {
        setOnClickListener(strategy);
    }
}
