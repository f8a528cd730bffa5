/*
 * Compound view showing a product's title, price, struck-through suggested price and a favorite
 * toggle. The constructor inflates the layout, styles each text from NyProductInfo attributes with
 * built-in defaults, and keeps the price color. setData fills the texts and favorite state from a
 * SalePageInfo. setPriceColorBySoldOut later switches the price between grey and that stored
 * color.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ProductPriceView extends RelativeLayout {

    private RelativeLayout container;
    private TextView titleView;
    private TextView priceView;
    private TextView suggestPriceView;
    private CheckableView favoriteButton;

    private int priceColor;

    public ProductPriceView(Context context) {
        this(context, null);
    }

    public ProductPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * Both shorter constructors delegate here, with null attributes and default style 0, so all
     * styling runs in one place.
     */
    public ProductPriceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_productinfo_2, this, true);
        container = (RelativeLayout) view.findViewById(R.id.layout_productinfo_container);
        titleView = (TextView) view.findViewById(R.id.textview_productinfo_title);
        priceView = (TextView) view.findViewById(R.id.textview_productinfo_price);
        suggestPriceView = (TextView) view.findViewById(R.id.textview_productinfo_suggestprice);
        // OR-ing in the flag keeps the text view's other paint flags.
        suggestPriceView.setPaintFlags(suggestPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // strikethrough

        favoriteButton = (CheckableView) view.findViewById(R.id.productinfo_favorite);
        favoriteButton.setMode(0);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NyProductInfo);

        Resources res = getContext().getResources();
        int sidePadding2 = (int) res.getDimension(R.dimen.product_page_side_padding_2);
        // The side padding attribute overrides the resource padding when set.
        sidePadding2 = typedArray.getDimensionPixelSize(R.styleable.NyProductInfo_nyH_sidePadding, sidePadding2);
        // Top and bottom padding are always zero; the side value applies to left and right alike.
        container.setPadding(sidePadding2, 0, sidePadding2, 0);

        titleView.setTextColor(typedArray.getColor(R.styleable.NyProductInfo_nyA_titleColor, 0xff4a4e5c));
        TextStyleHelper.applyStyle(typedArray, titleView, R.styleable.NyProductInfo_nyB_titleSize, 13);

        // The title line limit defaults to 2. Exactly 1 uses single-line mode, and any other
        // value, such as 3, becomes the maximum line count.
        int titleLines = typedArray.getInt(R.styleable.NyProductInfo_nyG_titleLines, 2);
        if (titleLines == 1) {
            titleView.setSingleLine();
        }
        else {
            titleView.setMaxLines(titleLines);
        }

        getResources();
        // The price color is kept in a field because setPriceColorBySoldOut restores it after
        // showing grey for sold-out items.
        priceColor = typedArray.getColor(R.styleable.NyProductInfo_nyC_priceColor, 0xffff5353);
        priceView.setTextColor(priceColor);
        TextStyleHelper.applyStyle(typedArray, priceView, R.styleable.NyProductInfo_nyD_priceSize, 15);

        suggestPriceView.setTextColor(typedArray.getColor(R.styleable.NyProductInfo_nyE_suggestPriceColor, 0xff999999));
        TextStyleHelper.applyStyle(typedArray, suggestPriceView, R.styleable.NyProductInfo_nyF_suggestPriceSize, 13);

        TorlaNixApplication.getAppResources();
        int colorFavoriteButtonEnabledState = typedArray.getColor(R.styleable.NyProductInfo_nyI_favoriteColor, 0xff20afea);
        TorlaNixApplication.getAppResources();
        // The attribute's fallback literal is also passed as the second color.
        favoriteButton.setFavoritePopBoxColor(colorFavoriteButtonEnabledState, 0xff20afea);

        if (typedArray != null) {
            // Recycling hands the typed array back for reuse, so no attribute may be read from it
            // after this point.
            typedArray.recycle();
        }
    }

    public void setData(@NonNull SalePageInfo salePageInfo) {
        String title = salePageInfo.getTitle();
        if (titleView != null) {
            titleView.setText(title);
        }

        Double price = salePageInfo.getPrice();
        if (priceView != null) {
            TorlaNixApplication.getAppResources();
            getContext();
            // The price is formatted with grouping and no decimals, for example 12345.6 becomes
            // "12,346" in an English locale. The result goes through truncateAfterSixDigits with
            // limit 6 and gets a "$" prefix.
            String salePrice = "$" + StringUtils.truncateAfterSixDigits(String.format("%,.0f", price), 6);
            priceView.setText(salePrice);
        }

        Double suggestPrice = salePageInfo.getSuggestPrice();
        if (suggestPriceView != null) {
            TorlaNixApplication.getAppResources();
            getContext();
            // The suggested price goes through the same formatting as the sale price.
            String suggestPrice2 = "$" + StringUtils.truncateAfterSixDigits(String.format("%,.0f", suggestPrice), 6);
            suggestPriceView.setText(suggestPrice2);
        }

        int salePageId = salePageInfo.getSalePageId();
        if (favoriteButton != null) {
            // Ties the favorite toggle to this sale page's id.
            favoriteButton.setCheckedWithId(salePageId, false);
        }
    }

    public void setPriceColorBySoldOut(@NonNull SalePageShortInfo salePageInfo) {
        if (priceView != null) {
            // Sold-out items show the price in grey; other items get back the color read from the
            // attributes.
            if (salePageInfo.isSoldOut()) {
                priceView.setTextColor(Color.parseColor("#999999"));
            } else {
                priceView.setTextColor(priceColor);
            }
        }
    }
}
