/*
 * Status view variant that inflates its content from a fixed layout resource into itself and
 * colours its label #f9f9f9. Hiding the label sets it INVISIBLE rather than GONE, so the label
 * keeps its space in the layout and the content does not shift when the label is shown again.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class LoadingStatusView extends BaseStatusView {
    public LoadingStatusView(Context context) {
        super(context);
    }

    public LoadingStatusView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LoadingStatusView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected final View inflateContent() {
        return LayoutInflater.from(getContext()).inflate(2130968665, this, true);
    }

    @Override
    protected final void showLabel() {
        this.label.setVisibility(View.VISIBLE);
    }

    @Override
    protected final void hideLabel() {
        this.label.setVisibility(View.INVISIBLE);
    }

    @Override
    protected final void applyLabelColor() {
        this.label.setTextColor(Color.parseColor("#f9f9f9"));
    }
}
