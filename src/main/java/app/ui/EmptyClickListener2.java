/*
 * A click listener holding a SalePageActivity; its onClick does nothing with the click or the
 * activity.
 */
package app.ui;

import android.view.View;

final class EmptyClickListener2 implements View.OnClickListener {
    private SalePageActivity target;

    EmptyClickListener2(SalePageActivity target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
    }
}
