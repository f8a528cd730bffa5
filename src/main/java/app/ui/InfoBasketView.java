package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The basket bar of an info module page: the products of the page; choosing one goes to the
 * callback.
 */
public class InfoBasketView extends LinearLayout {
    enum State {
        NORMAL, LOADING
    }

    /** The basket bar's events. */
    interface Callback {
        void onHide();

        void onShow();

        void onItemSelected(InfoModuleItem4 item);

        void onError();
    }

    boolean loading;
    private Callback callback;

    public InfoBasketView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setOnInfoBasketAnimateListener(Callback callback) {
        this.callback = callback;
    }

    void setState(State state) {
        loading = state == State.LOADING;
    }

    void setupListItemData(ArrayList<CountProvider> items) {
        removeAllViews();
        for (CountProvider item : items) {
            final InfoModuleItem4 product = (InfoModuleItem4) item;
            TextView view = (TextView) inflate(getContext(), R.layout.info_basket_item, null);
            view.setText(product.getTitle());
            view.setOnClickListener(v -> callback.onItemSelected(product));
            addView(view);
        }
    }
}
