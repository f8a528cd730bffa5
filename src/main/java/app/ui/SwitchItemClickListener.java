/*
 * Click handler for switch rows: it flips the check state on both the entry and the checkbox, then
 * runs the entry's action through the holder.
 */
package app.ui;

import android.view.View;

final class SwitchItemClickListener implements View.OnClickListener {
    private NotifyAdapter.SwitchItemViewHolder holder;
    private NotifyAdapter adapter;

    SwitchItemClickListener(NotifyAdapter.SwitchItemViewHolder holder,
                            NotifyAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The unclickable checkbox holds the current state; a checked box becomes unchecked and
        // the entry gets false.
        boolean isChecked = this.holder.checkBox.isChecked();
        this.adapter.items.get(this.holder.getAdapterPosition()).setChecked(!isChecked);
        this.holder.checkBox.setChecked(!isChecked);
        // Runs the entry's Runnable only after the new state is stored and shown.
        this.holder.onClick(view);
    }
}
