/*
 * Relays the add-to-cart button's progress events to the owning AddToCartView, showing its
 * progress dialog while work runs and, on dismissal, telling the view's listener that an add
 * finished.
 */
package app.ui;

final class ButtonCallbackAdapter implements AddToCartButton.ButtonStateListener {
    private AddToCartView view;

    ButtonCallbackAdapter(AddToCartView view) {
        this.view = view;
    }

    @Override
    public final void onShowProgress() {
        if (view.progressDialog != null && !view.progressDialog.isShowing()) {
            view.progressDialog.setTitle(R.string.loading_adding_cart_title);
            view.progressDialog.show();
        }
    }

    @Override
    public final void onDismissProgress() {
        if (view.progressDialog != null && view.progressDialog.isShowing()) {
            view.progressDialog.dismiss();
        }
        // Fires on every dismissal, even when the dialog was not showing.
        if (view.addToCartListener != null) {
            view.addToCartListener.onAddToCart();
        }
    }
}
