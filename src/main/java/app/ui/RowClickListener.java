package app.ui;

import android.view.View;

/** A tap on a shipping option row chooses that option. */
final class RowClickListener implements View.OnClickListener {
    private final ShippingTypeView view;
    private final ShippingTypeItem item;

    RowClickListener(ShippingTypeView view, ShippingTypeItem item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (view.checkRadioListener != null) {
            view.checkRadioListener.onCheckChanged(view.position, item);
        }
    }
}
