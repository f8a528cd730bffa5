/*
 * Holds an item view that shows no data: the constructor paints its background with an opaque ARGB
 * colour, and bind ignores its argument.
 */
package app.ui;

import android.view.View;

public final class SpacerViewHolder
        extends BaseViewHolder {

    public SpacerViewHolder(View itemView) {
        super(itemView);

        TorlaNixApplication.getAppResources();
        itemView.setBackgroundColor(0xFF20AFEA);
    }

    @Override
    public final void bind(Object object) {

    }
}
