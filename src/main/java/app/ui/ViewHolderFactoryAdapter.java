/*
 * Multi-type adapter that routes holder creation through createItemViewHolder. Each time a member
 * card holder is created while a listener is set, it gives that holder's root view to the
 * listener.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public final class ViewHolderFactoryAdapter<Base> extends MultiTypeAdapter {

    /**
     * Receives the root view of each created member card holder.
     */
    DetailFragment.Callback holderListener2;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public final ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = super.createItemViewHolder(parent, viewType);
        // With several member cards, the listener keeps only the root view of the most recently
        // created holder.
        if (holder instanceof MemberCardViewHolder && holderListener2 != null) {
            MemberCardViewHolder cardHolder = (MemberCardViewHolder) holder;
            holderListener2.rootView = cardHolder.rootView;
        }
        return holder;
    }

}
