package app.ui;

import android.view.View;

/**
 * An e-mail row's tap: while logged in its checkbox and entry flip first; then its action runs.
 */
final class CheckableItemClickListener implements View.OnClickListener {
    private final NotifyAdapter.CheckableItemViewHolder holder;
    private final NotifyAdapter adapter;

    CheckableItemClickListener(NotifyAdapter.CheckableItemViewHolder holder, NotifyAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (holder.sessionManager.cookieStore.preferences.getString("com.torlanix.cookie.auth", null) != null) {
            boolean isChecked = holder.checkBox.isChecked();
            adapter.items.get(holder.getAdapterPosition()).setChecked(!isChecked);
            holder.checkBox.setChecked(!isChecked);
        }
        holder.onClick(view);
    }
}
