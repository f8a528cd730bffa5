/*
 * Base RecyclerView holder for delivery-type rows; each subclass fills its view from a
 * DeliveryTypeItem in bind.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class DeliveryTypeViewHolder extends RecyclerView.ViewHolder {
    public DeliveryTypeViewHolder(View view) {
        super(view);
    }

    public abstract void bind(DeliveryTypeItem deliveryTypeItem);
}
