/*
 * Product card view that inflates its row layout into itself, gives itself a white background and
 * elevation, and keeps references to the image, title, price, struck-through suggested price and
 * add-to-cart button. Construction finds all child views, so setData can then bind one
 * SalePageShort into them and install click listeners that receive this view.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlanix.R;
import com.torlanix.data.model.salepage.SalePageShort;

public final class SalePageShortView extends RelativeLayout {
    public ImageView imageView;
    public View itemLayout;
    AddShoppingCart.OnAddToCartListener addCartListener;
    private View contentView;
    private TextView titleView;
    private TextView priceView;
    private TextView suggestPriceView;
    private AddToCartButton addToCartButton;

    public SalePageShortView(Context context) {
        super(context);
        initViews();
    }

    public SalePageShortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SalePageShortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true, inflate returns the root, so contentView is this view itself and
        // later lookups and the click listener act on the whole card.
        contentView = inflater.inflate(2130968850, this, true);

        setBackgroundColor(Color.WHITE);

        ViewCompat.setElevation(this, 2f);

        itemLayout = contentView.findViewById(R.id.item_layout);
        imageView = (ImageView) contentView.findViewById(R.id.salepage_short_imageview);
        titleView = (TextView) contentView.findViewById(R.id.salepage_short_textview);
        priceView = (TextView) contentView.findViewById(R.id.salepage_short_price_textview);
        suggestPriceView = (TextView) contentView.findViewById(R.id.salepage_short_suggsetprice_textview);
        // ORing the flag keeps the existing paint flags while adding the strike-through.
        suggestPriceView.setPaintFlags(suggestPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        addToCartButton = (AddToCartButton) contentView.findViewById(R.id.salepage_short_cart);
    }

    public final void setAddShoppingCartListener(AddShoppingCart.OnAddToCartListener listener) {
        addCartListener = listener;
    }

    /**
     * 設定模式
     * @param addCartButtonMode 加入購物車按鈕模式
     */
    public final void setAddShoppingCartBtnMode(final AddToCartButton.AddToCartMode addCartButtonMode) {
        addToCartButton.setMode(addCartButtonMode);
    }

    public final void setData(final SalePageShort salePageShort) {
        // set image
        ImageLoader imageLoader = ImageLoader.get(getContext());
        // PicUrl is prefixed with only the scheme, so it is expected in the form "//host/path".
        imageLoader.load("https:" + salePageShort.PicUrl, imageView);

        // set title text
        titleView.setText(salePageShort.Title);

        // set price
        TorlaNixApplication.getAppResources();
        TorlaNixApplication.getAppResources();
        // "%,.0f" rounds to a whole number with the default locale's grouping separators, e.g.
        // 12345.6 becomes "12,346" before the six-digit truncation and the "$" prefix.
        priceView.setText("$" + StringUtils.truncateAfterSixDigits(
                String.format("%,.0f", salePageShort.Price), 6
        ));

        // set suggest price
        TorlaNixApplication.getAppResources();
        TorlaNixApplication.getAppResources();
        suggestPriceView.setText("$" + StringUtils.truncateAfterSixDigits(
                String.format("%,.0f", salePageShort.SuggestPrice), 6
        ));

        addToCartButton.setSalePageId(salePageShort.SalePageId);
        addToCartButton.setFocusable(false);
        // The tag carries the bound SalePageShort so code holding only the button can reach its
        // item.
        addToCartButton.setTag(salePageShort);
        addToCartButton.setSalePageId(salePageShort.SalePageId);
        addToCartButton.setonAddShoppingCartListener(new AddToCartClickListener(this));

        // The listener gets both this view and the bound item, so each setData call replaces the
        // previous listener with one for the new data.
        contentView.setOnClickListener(new SalePageClickListener(this, salePageShort));
    }
}
