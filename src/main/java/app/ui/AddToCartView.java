/*
 * Wraps an inflated add-to-cart button in a layout and restyles it from a sale page's status code.
 * initView inflates the layout, gives the button a default mode and hands it a
 * ButtonCallbackAdapter. That adapter reads this view's package-visible progressDialog and
 * addToCartListener fields to show progress and to report a finished add. setSalepage relies on
 * the button that initView sets during construction.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.torlanix.data.model.salepage.SalePage;

public class AddToCartView extends LinearLayout {

    public interface OnSalePageStatusListener {
        void onUnavailable();
    }

    public interface OnAddShoppingCartListener {
        void onAddToCart();
    }

    private AddToCartButton button;

    /**
     * Created once per view in initView and shown or dismissed only through ButtonCallbackAdapter,
     * so it is non-null after construction.
     */
    ProgressDialog progressDialog;

    /**
     * May stay null; ButtonCallbackAdapter checks it before calling onAddToCart.
     */
    OnAddShoppingCartListener addToCartListener;

    public void setOnAddShoppingCartListener(OnAddShoppingCartListener listener) {
        this.addToCartListener = listener;
    }

    public AddToCartView(Context context) {
        super(context);
        this.initView();
    }

    public AddToCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public AddToCartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView();
    }

    private void initView() {
        this.progressDialog = new ProgressDialog(this.getContext());

        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // With attachToRoot true the returned root is this layout, so the button lookup searches
        // the freshly inflated children.
        View root = inflater.inflate(R.layout.view_cart_item, this, true);
        this.button = (AddToCartButton) root.findViewById(R.id.button_add_to_cart);
        this.button.setMode(new AddToCartButton.Mode.DefaultMode());
        this.button.setonAddShoppingCartListener(new ButtonCallbackAdapter(this));
        DrawableHelper.applyStyle(this.button);
    }

    public void setSalepage(SalePage salePage, OnSalePageStatusListener onSalePageStatusListener) {
        // A status matching none of the four branches leaves the view unchanged; closed and
        // unlisted pages only notify the listener, if one is given.
        ProductStatus status = ProductStatus.valueOf(salePage.data.StatusDef);
        if (status == ProductStatus.IsClosed
                || status == ProductStatus.UnListing) {
            if (onSalePageStatusListener != null) {
                onSalePageStatusListener.onUnavailable();
            }
        } else if (status == ProductStatus.NoStart) {
            this.setEnabled(false);
            // Setting a listener also makes the layout clickable, so taps on it are consumed doing
            // nothing; SoldOut and Normal pass null instead.
            this.setOnClickListener(new EmptyClickListener(this));

            button.setEnabled(false);
            button.getBackground().setLevel(1);
            button.setText(R.string.salepage_not_start);
            button.setTextColor(0xffffffff);
        } else if (status == ProductStatus.SoldOut) {
            this.setEnabled(false);
            this.setOnClickListener(null);

            button.setEnabled(false);
            button.getBackground().setLevel(2);
            button.setText(R.string.add_item_soldout);
        } else if (status == ProductStatus.Normal) {
            this.setEnabled(true);
            this.setOnClickListener(null);

            button.setEnabled(true);
            // Only the Normal branch hands the sale page to the button; background levels 1 and 2
            // select the not-started and sold-out drawable states.
            button.setSalePage(salePage);
            button.setText(R.string.add_item_normal);
        }
    }

}
