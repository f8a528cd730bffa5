/*
 * Focus listener that ignores every focus change; ProductPlusViewHolder installs it until a
 * recycler view is attached.
 */
package app.ui;

import android.view.View;

final class FocusChangeListener implements View.OnFocusChangeListener {
    private ProductPlusViewHolder owner;

    FocusChangeListener(ProductPlusViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
}
