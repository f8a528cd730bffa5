package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.torlanix.data.model.salepage.SalePage;

/**
 * The product page's bottom buttons: add to cart and buy now open the SKU sheet; before the sale
 * starts a reminder button, when sold out a disabled one; share-to-buy pages sell once shared.
 */
public class BottomButtonView extends LinearLayout implements View.OnClickListener {
    public SalePage salePage;
    private final Button cartButton;
    private final Button buyButton;
    private Mode mode = Mode.NORMAL;
    private boolean isShare;
    private CalendarListener listener;

    public enum Mode {NORMAL, SHARE_TO_BUY, NOT_STARTED, SOLD_OUT}

    /** The reminder button's steps. */
    public interface CalendarListener {
        void showReminderDialog();

        void addReminder();
    }

    public BottomButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cartButton = new Button(context);
        cartButton.setId(R.id.product_add_to_cart_button);
        buyButton = new Button(context);
        buyButton.setId(R.id.product_buy_now_button);
        for (Button button : new Button[] {cartButton, buyButton}) {
            button.setOnClickListener(this);
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setMode(Mode.NORMAL);
    }

    public void setSalePage(SalePage salePage) {
        this.salePage = salePage;
    }

    public void setIsShare(boolean isShare) {
        this.isShare = isShare;
        setMode(mode);
    }

    public void setOnButtonClickListener(CalendarListener listener) {
        this.listener = listener;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        boolean selling = mode == Mode.NORMAL || mode == Mode.SHARE_TO_BUY && isShare;
        cartButton.setEnabled(selling || mode == Mode.NOT_STARTED);
        buyButton.setVisibility(selling ? VISIBLE : GONE);
        buyButton.setText(R.string.sale_page_buy_now);
        cartButton.setText(mode == Mode.NOT_STARTED ? R.string.sale_page_remind_me
                : mode == Mode.SOLD_OUT ? R.string.sale_page_sold_out
                : selling ? R.string.label_add_to_cart : R.string.sale_page_share_to_buy);
    }

    @Override
    public void onClick(View view) {
        if (mode == Mode.NOT_STARTED) {
            listener.showReminderDialog();
            return;
        }
        LoginNavigator.navigate(getContext(),
                view == buyButton ? "com.torlanix.product.BUY_NOW" : "com.torlanix.product.ADD_TO_CART", salePage.data);
    }
}
