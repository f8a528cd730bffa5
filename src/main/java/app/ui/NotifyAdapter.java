/*
 * Binds the fragment's MenuEntry list to RecyclerView rows. Each entry's getType picks one of six
 * holder kinds, and each holder's bind copies icon, title, subtitle and check state into its
 * views. A tap reaches BaseViewHolder.onClick, which runs the tapped entry's Runnable. Switch rows
 * go through SwitchItemClickListener, which flips the check state first and then calls the same
 * onClick.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public final class NotifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced wholesale by LocationRefereeFragment; the adapter keeps only the reference it was
     * last given.
     */
    ArrayList<MenuEntry> items = new ArrayList();

    public final int getItemViewType(int position) {
        // The entry decides its row kind; the value must match a case in onCreateViewHolder, or
        // the row becomes a spacer.
        return this.items.get(position).getType();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Object holder;
        View view;
        // Types 0 and 5 inflate the same check-row layout and differ only in holder and click
        // handling. Any other value, such as 4, gives an empty spacer row.
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.notify_setting_check_row, parent, false);
                holder = new NotifyAdapter.SwitchItemViewHolder(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.notify_setting_title_row, parent, false);
                holder = new NotifyAdapter.TextViewHolder(view);
                break;
            case 2:
                view = inflater.inflate(R.layout.notify_setting_icon_text_row, parent, false);
                holder = new NotifyAdapter.ImageTwoTextViewHolder(view);
                break;
            case 3:
                view = inflater.inflate(R.layout.notify_setting_icon_row, parent, false);
                holder = new NotifyAdapter.ImageTextViewHolder(view);
                break;
            case 5:
                view = inflater.inflate(R.layout.notify_setting_check_row, parent, false);
                holder = new NotifyAdapter.CheckableItemViewHolder(view);
                break;
            default:
                view = inflater.inflate(R.layout.notify_setting_space_row, parent, false);
                holder = new NotifyAdapter.EmptyViewHolder(view);
        }

        return (RecyclerView.ViewHolder) holder;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuEntry entry = this.items.get(position);
        ((NotifyAdapter.BaseViewHolder) holder).bind(entry);
    }

    public final int getItemCount() {
        return this.items.size();
    }


    /**
     * Row for the e-mail checkboxes. Its tap handler is CheckableItemClickListener, which receives
     * this holder and the adapter.
     */
    final class CheckableItemViewHolder extends NotifyAdapter.BaseViewHolder {
        private ImageView icon;
        private TextView subtitle;
        private TextView title;
        CheckBox checkBox;
        AuthSessionHelper sessionManager;

        public CheckableItemViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.item_icon);
            this.title = (TextView) view.findViewById(R.id.item_name);
            this.subtitle = (TextView) view.findViewById(R.id.item_value);
            this.checkBox = (CheckBox)view.findViewById(R.id.item_checkbox);
            this.sessionManager = AuthSessionHelper.getInstance(view.getContext());
            // The checkbox cannot be clicked, so taps fall through to the row view.
            this.checkBox.setClickable(false);
            // A view keeps one click listener, so this replaces the one BaseViewHolder set in its
            // constructor.
            view.setOnClickListener(new CheckableItemClickListener(this, NotifyAdapter.this));
        }

        public final void bind(MenuEntry entry) {
            boolean authenticated = AuthSessionHelper.getInstance(this.itemView.getContext())
                    .cookieStore.preferences.getString("com.torlanix.cookie.auth", null) != null;

            // The checkbox is enabled only while an auth cookie is stored; it still shows the
            // entry's checked state either way.
            if (authenticated) {
                this.checkBox.setEnabled(true);
            } else {
                this.checkBox.setEnabled(false);
            }

            this.icon.setImageResource(entry.getIconRes());
            this.title.setText(entry.getTitle());
            this.subtitle.setText(entry.getSubtitle());
            this.checkBox.setChecked(entry.isChecked());
        }
    }

    /**
     * Row for the push toggles; it has the same views as the checkable row, but no sign-in gating
     * in bind.
     */
    final class SwitchItemViewHolder extends NotifyAdapter.BaseViewHolder {
        private ImageView icon;
        private TextView subtitle;
        private TextView title;
        CheckBox checkBox;
        private AuthSessionHelper sessionManager;

        public SwitchItemViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.item_icon);
            this.title = (TextView) view.findViewById(R.id.item_name);
            this.subtitle = (TextView) view.findViewById(R.id.item_value);
            this.checkBox = (CheckBox)view.findViewById(R.id.item_checkbox);
            this.sessionManager = AuthSessionHelper.getInstance(view.getContext());
            this.checkBox.setClickable(false);
            // Replaces the BaseViewHolder listener; SwitchItemClickListener calls this holder's
            // onClick itself, so the entry's action still runs.
            view.setOnClickListener(new SwitchItemClickListener(this, NotifyAdapter.this));
        }

        public final void bind(MenuEntry entry) {
            this.icon.setImageResource(entry.getIconRes());
            this.title.setText(entry.getTitle());
            this.subtitle.setText(entry.getSubtitle());
            this.checkBox.setChecked(entry.isChecked());
        }
    }

    /**
     * Bound to the spacer layout; it needs no view lookups and shows nothing from the entry.
     */
    final class EmptyViewHolder extends NotifyAdapter.BaseViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }

        public final void bind(MenuEntry entry) {
        }
    }

    /**
     * Header row; only the entry's title is shown.
     */
    final class TextViewHolder extends NotifyAdapter.BaseViewHolder {
        private TextView text;

        public TextViewHolder(View view) {
            super(view);
            this.text = (TextView) view.findViewById(R.id.item_text);
        }

        public final void bind(MenuEntry entry) {
            this.text.setText(entry.getTitle());
        }
    }

    /**
     * Used for view type 2, such as the version and system rows, which show an icon, a title and a
     * subtitle.
     */
    final class ImageTwoTextViewHolder extends NotifyAdapter.BaseViewHolder {
        private ImageView icon;
        private TextView subtitle;
        private TextView title;

        public ImageTwoTextViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.item_icon);
            this.title = (TextView) view.findViewById(R.id.item_name);
            this.subtitle = (TextView) view.findViewById(R.id.item_value);
        }

        public final void bind(MenuEntry entry) {
            this.icon.setImageResource(entry.getIconRes());
            this.title.setText(entry.getTitle());
            this.subtitle.setText(entry.getSubtitle());
        }
    }

    /**
     * Used for view type 3; it shows only the icon and title, so an entry's subtitle is ignored
     * here.
     */
    final class ImageTextViewHolder extends NotifyAdapter.BaseViewHolder {
        private ImageView icon;
        private TextView title;

        public ImageTextViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.item_icon);
            this.title = (TextView) view.findViewById(R.id.item_name);
        }

        public final void bind(MenuEntry entry) {
            this.icon.setImageResource(entry.getIconRes());
            this.title.setText(entry.getTitle());
        }
    }

    /**
     * Base of every holder. It installs itself as the row's click listener unless a subclass
     * replaces it.
     */
    abstract class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public BaseViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        public abstract void bind(MenuEntry entry);

        public void onClick(View view) {
            // A holder that is being removed or rebound can report a position outside the list;
            // the range checks below then skip the action.
            int index = this.getPosition();
            if (NotifyAdapter.this.items != null) {
                if (index >= 0) {
                    if (index < NotifyAdapter.this.items.size()) {
                        Runnable action = NotifyAdapter.this.items.get(this.getPosition()).getAction();
                        // Entries built with a null action, such as the version row, do nothing
                        // when tapped.
                        if (action == null) {
                            return;
                        }

                        action.run();
                    }
                }
            }
        }
    }
}
