package app.ui;

import android.view.View;

/** A tap on a shipping option's expand text asks for its delivery details. */
final class ExpandClickListener implements View.OnClickListener {
    private final ShippingTypeView view;
    private final ShippingTypeItem item;

    ExpandClickListener(ShippingTypeView view, ShippingTypeItem item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (view.checkRadioListener != null) {
            view.checkRadioListener.onDetailClicked(view.position, item);
        }
    }
}
