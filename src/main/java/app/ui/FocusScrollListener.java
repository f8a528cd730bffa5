/*
 * When the web view gains focus, stops any running scroll of the holder's recycler view; losing
 * focus changes nothing.
 */
package app.ui;

import android.view.View;

final class FocusScrollListener implements View.OnFocusChangeListener {
    private ProductPlusViewHolder owner;

    FocusScrollListener(ProductPlusViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            owner.recyclerView.stopScroll();
        }
    }
}
