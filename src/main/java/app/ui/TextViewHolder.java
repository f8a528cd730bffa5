/*
 * Holds a single TextView as the row view and keeps it in a field; bind leaves the text unchanged.
 */
package app.ui;

import android.widget.TextView;

public final class TextViewHolder
        extends BaseViewHolder {

    private TextView textView;

    public TextViewHolder(TextView itemView) {
        super(itemView);

        this.textView = itemView;
    }

    @Override
    public final void bind(Object object) {

    }
}
