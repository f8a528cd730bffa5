/*
 * Handles taps on a property option view by recording the view's tag text as the item's chosen
 * property name, marking the item clicked and refreshing it.
 */
package app.ui;

import android.view.View;

public final class PropertyClickListener implements View.OnClickListener {
    private SalePriceView owner;
    private ItemModel2 item;

    PropertyClickListener(SalePriceView salePriceView, ItemModel2 item) {
        this.owner = salePriceView;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Tapping the option that is already selected does nothing, so no redundant update runs.
        if (!view.isSelected()) {
            String propName = view.getTag().toString();
            this.item.setPropName(propName);

            ItemModel2 item = this.item;
            item.setClicked(true);
            item.update();
        }
    }
}
