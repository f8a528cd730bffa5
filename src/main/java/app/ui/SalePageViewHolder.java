/*
 * Binds a SalePageShort to a product row: the image, the title, the formatted price, a select
 * check view and an add-to-cart button. Both controls are tagged with the sale page and are set
 * non-focusable so the row itself stays clickable. A confirmed add-to-cart goes through
 * SalePageCartCallback, and a row tap goes through SalePageClickListener2. Both forward to the
 * listener given at construction.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.salepage.SalePageShort;

public final class SalePageViewHolder extends BaseViewHolder {

    private final ImageView imageView;
    private final TextView titleText;
    private final TextView priceText;
    private final CheckableView selectView;
    private final AddToCartButton addToCartButton;

    OnSalePageActionListener listener;

    public interface OnSalePageActionListener {

        void onCartClick();

        void onSalePageClick(SalePageShort salePage);
    }

    @Override
    public final void bind(Object object) {

        SalePageShort salePage = (SalePageShort) object;

        // Prefixing "https:" means PicUrl is expected to be scheme-relative, such as
        // "//host/path".
        ImageLoader.with(itemView.getContext()).load("https:" + salePage.PicUrl, imageView);

        selectView.setFocusable(false);
        selectView.setMode(0);
        // Sets the check state by sale page id, with false as the second argument.
        selectView.setCheckedWithId(salePage.SalePageId, false);

        titleText.setText(salePage.Title);
        itemView.getContext();
        // Formats the price with grouping and no decimals: 1234.0 gives "$1,234" under a locale
        // that groups digits with commas.
        priceText.setText(String.format("$%,.0f", salePage.Price));

        selectView.setTag(salePage);

        addToCartButton.setFocusable(false);
        addToCartButton.setTag(salePage);
        addToCartButton.setSalePageId(salePage.SalePageId);
        addToCartButton.setMode(new AddToCartButton.AddToCartMode.Standard());
        // New callbacks are created on every bind, so a recycled row reports the sale page it
        // currently shows.
        addToCartButton.setonAddShoppingCartListener(new SalePageCartCallback(this, salePage));

        itemView.setOnClickListener(new SalePageClickListener2(this, salePage));
    }

    public SalePageViewHolder(View itemView, OnSalePageActionListener listener) {
        super(itemView);

        this.listener = listener;

        imageView = (ImageView) itemView.findViewById(R.id.ll_salepage_photo);
        titleText = (TextView) itemView.findViewById(R.id.ll_salepage_title);
        selectView = (CheckableView) itemView.findViewById(R.id.ll_salepage_checkview);
        priceText = (TextView) itemView.findViewById(R.id.ll_salepage_price);
        addToCartButton = (AddToCartButton) itemView.findViewById(R.id.add_to_cart_button);

        TorlaNixApplication.getAppResources();
        TorlaNixApplication.getAppResources();
        // Gives the add-to-cart button a two-colour selector background built from two opaque ARGB
        // constants.
        DrawableHelper.setSelectorBackground(
                addToCartButton,
                0xFFD9822B,
                0xFF20AFEA);
    }
}
