/*
 * No-op click listener that AddToCartView sets to swallow taps before a sale starts.
 */
package app.ui;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
    private AddToCartView view;

    EmptyClickListener(AddToCartView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
    }
}
