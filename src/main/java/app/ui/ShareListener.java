package app.ui;

import android.view.View;

/**
 * The detail row's category button: the product page looks its category up.
 */
final class ShareListener implements View.OnClickListener {
    private final SalePageActivity activity;

    ShareListener(SalePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SalePageActivity.loadCategoryInfo(activity);
    }
}
