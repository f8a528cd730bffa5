/*
 * Click listener whose onClick does nothing; it only holds a reference to its fragment.
 */
package app.ui;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {

    private SalePageDetailFragment owner;

    NoOpClickListener(SalePageDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Intentionally empty.
    }
}
