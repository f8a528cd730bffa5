package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A list row's add-to-cart button: opens the sale page, where its SKU and quantity are chosen. */
public class AddToCartButton extends Button {
    private int salePageId;

    /** How the button looks and acts. */
    public static class AddToCartMode {
        /** The plain add-to-cart button. */
        public static class Standard extends AddToCartMode {
        }
    }

    public AddToCartButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            ActivityLauncher launcher = new ActivityLauncher();
            launcher.targetClass = SalePageActivity.class;
            launcher.extras = SalePageActivity.createArguments(salePageId, -1, CategoryType.Shop, null);
            launcher.launch(getContext());
        });
    }

    public void setSalePageId(int salePageId) {
        this.salePageId = salePageId;
    }

    public void setMode(AddToCartMode mode) {
        setText(R.string.label_add_to_cart);
    }

    public void setonAddShoppingCartListener(ButtonStateListener listener) {
    }
}
