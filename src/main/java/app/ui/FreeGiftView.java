package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.salepage.SalePageShort;

import java.util.List;

/**
 * The header's free gifts, one row each; a tap on a gift opens it.
 */
public class FreeGiftView extends LinearLayout {
    private FreeGiftSection.OnFreeGiftSelectedListener listener;

    public FreeGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnGiftClickListener(FreeGiftSection.OnFreeGiftSelectedListener listener) {
        this.listener = listener;
    }

    public void setupGiftView(List<SalePageShort> gifts, final FreeGiftSection.OnFreeGiftSelectedListener selectCallback) {
        removeAllViews();
        for (final SalePageShort gift : gifts) {
            TextView row = new TextView(getContext());
            row.setText(getContext().getString(R.string.sale_page_free_gift, gift.Title));
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectCallback.onFreeGiftSelected(gift.SalePageId);
                    listener.onFreeGiftSelected(gift.SalePageId);
                }
            });
            addView(row);
        }
    }
}
