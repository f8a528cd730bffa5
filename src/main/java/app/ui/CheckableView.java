package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.torlanix.retrofit.TorlaNixApiClient;

/**
 * The favourite toggle of a sale page: checked while the page is among the member's favourites
 * (FavoriteStore); a tap adds it to the shop's favourites or takes it out.
 */
public class CheckableView extends ImageView implements View.OnClickListener {
    private int salePageId;
    private int mode;
    private ItemClickListener externalListener;

    /** Told of each toggle. */
    public interface ItemClickListener {
        void onItemClick(int salePageId, boolean checked);
    }

    public CheckableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Shows the page's favourite state; animate is kept for the toggle's look only. */
    public void setCheckedWithId(int salePageId, boolean animate) {
        this.salePageId = salePageId;
        setSelected(new FavoriteStore(getContext()).preferences.contains(String.valueOf(salePageId)));
    }

    public void setExternalOnClickListener(ItemClickListener listener) {
        externalListener = listener;
    }

    @Override
    public void onClick(View view) {
        boolean checked = !isSelected();
        setSelected(checked);
        FavoriteStore store = new FavoriteStore(getContext());
        if (checked) {
            store.preferences.edit().putInt(String.valueOf(salePageId), salePageId).apply();
        } else {
            store.preferences.edit().remove(String.valueOf(salePageId)).apply();
        }
        (checked ? TorlaNixApiClient.getTraceSalePageInsertItem(357, salePageId)
                : TorlaNixApiClient.deleteTraceSalePageItem(357, salePageId)).subscribe(new BaseSubscriber<String>() {
            @Override
            public void onNext(String result) {
                Analytics.getInstance().trackEvent("onTraceItemAddOrRemoveSuccess");
            }
        });
        if (externalListener != null) {
            externalListener.onItemClick(salePageId, checked);
        }
    }

    /** The toggle's colour while pressed, and otherwise. */
    public void setFavoritePopBoxColor(int checkedColor, int color) {
        setImageDrawable(DrawableHelper.tintDrawable(getDrawable(), checkedColor, color));
    }
}
