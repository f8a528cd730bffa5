package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A holder of SectionAdapter2, bound to the section at its position.
 */
public abstract class SectionViewHolder extends RecyclerView.ViewHolder {
    public SectionViewHolder(View view) {
        super(view);
    }

    public abstract void bind(CountProvider item, int position);
}
