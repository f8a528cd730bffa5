package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The side menu's rows: the member header, section titles, entries and the entries under an
 * expanded one. A tap on an entry with entries under it expands or collapses it.
 */
public class SideBarAdapter extends RecyclerView.Adapter<SideBarAdapter.Holder> {
    ArrayList<SideBarItem> items = new ArrayList<>();
    OnExpandListener expandListener;
    SideBarItemClickListener itemClickListener;
    ButtonPanel.ButtonPanelListener memberActionListener;
    int expandedPosition = -1;

    @Override
    public int getItemViewType(int position) {
        SideBarItem item = items.get(position);
        if (item instanceof MemberItem) {
            return 0;
        } else if (item instanceof HeaderItem || item instanceof TitleItem) {
            return 1;
        } else if (item instanceof BannerItem_OnePic) {
            return 5;
        } else if (item instanceof FooterItem) {
            return 6;
        } else if (item instanceof SideBarSubItem) {
            return 4;
        } else if (item.getNextList() != null) {
            return item.getNavigateName() != null ? 10 : 9;
        }
        return 3;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        switch (viewType) {
            case 0:
                layout = R.layout.sidebar_member_item;
                break;
            case 1:
                layout = R.layout.sidebar_title_item;
                break;
            case 5:
                layout = R.layout.sidebar_banner_item;
                break;
            case 6:
                layout = R.layout.sidebar_footer_item;
                break;
            default:
                layout = R.layout.sidebar_nav_item;
        }
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final SideBarItem item = items.get(position);
        int viewType = holder.getItemViewType();
        if (viewType == 0) {
            bindMember(holder.itemView);
            return;
        }
        if (holder.title != null) {
            holder.title.setText(item.getSideBarTitle());
        }
        if (holder.icon != null) {
            holder.icon.setImageResource(item.getDrawable());
            holder.icon.setVisibility(item.getDrawable() != 0 ? View.VISIBLE : (viewType == 4 ? View.INVISIBLE : View.GONE));
        }
        if (holder.badge != null) {
            holder.badge.setText(item.getBadge());
            holder.badge.setVisibility(item.getBadge() != null ? View.VISIBLE : View.GONE);
        }
        if (holder.arrow != null) {
            holder.arrow.setVisibility(viewType == 9 || viewType == 10 ? View.VISIBLE : View.GONE);
            holder.arrow.setText(item.getExpend() ? "\u2212" : "+");
        }
        if (viewType == 9 || viewType == 10) {
            holder.itemView.setOnClickListener(view -> {
                int at = holder.getAdapterPosition();
                if (item.getExpend()) {
                    expandListener.onCollapse(at, item.getNextList().size());
                } else {
                    expandListener.onExpand(at, item.getNextList(), holder);
                }
            });
        } else if (viewType == 3 || viewType == 4) {
            holder.itemView.setOnClickListener(view -> itemClickListener.onItemClick(item));
        }
    }

    private void bindMember(View header) {
        LoginInfoStore login = new LoginInfoStore(header.getContext());
        boolean loggedIn = login.preferences.getString("com.torlanix.cookie.auth", null) != null;
        TextView name = (TextView) header.findViewById(R.id.sidebar_member_name);
        TextView button = (TextView) header.findViewById(R.id.sidebar_member_button);
        name.setText(loggedIn ? login.preferences.getString("com.login.member.fullname", "") : "");
        name.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        button.setText(loggedIn ? R.string.sidebar_member_zone : R.string.sidebar_login);
        boolean newNotify = new NotifyMessageStore(header.getContext()).preferences
                .getBoolean("com.torlanix.notifymessage.has.new.notify.message", false);
        ((TextView) header.findViewById(R.id.sidebar_notify_button))
                .setText(newNotify ? R.string.sidebar_notify_button_new : R.string.sidebar_notify_button);
        ButtonPanel.bind(header, memberActionListener);
    }

    /** A row's views; a row has those of them that its layout holds. */
    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView icon;
        final TextView badge;
        final TextView arrow;

        Holder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.sidebar_item_title);
            icon = (ImageView) itemView.findViewById(R.id.sidebar_item_icon);
            badge = (TextView) itemView.findViewById(R.id.sidebar_item_badge);
            arrow = (TextView) itemView.findViewById(R.id.sidebar_item_arrow);
        }
    }

    /** Expands and collapses an entry's entries. */
    public interface OnExpandListener {
        void onExpand(int position, List<? extends SideBarItem> items, RecyclerView.ViewHolder holder);

        void onCollapse(int position, int size);
    }
}
