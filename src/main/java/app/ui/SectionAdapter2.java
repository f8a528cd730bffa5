/*
 * A RecyclerView adapter over a list of section entries, where each entry's getCount value serves
 * as its view type and picks one of five holder kinds. All holders share the adapter's callback.
 * The banner holder also receives the adapter itself. On every bind, the banner's pager is moved
 * to the tab index stored through setSelectedTab.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList;

import java.util.ArrayList;

public final class SectionAdapter2 extends RecyclerView.Adapter implements AdapterContract {
    AdapterCallback listener;
    /**
     * Entries in display order. Each entry's getCount is read as its view type, not as a count.
     */
    ArrayList<CountProvider> items = new ArrayList<>();
    private int selectedTab;

    public interface AdapterCallback {
        void onItemClicked(InfoModuleCommonDetailDataItemList item);
        void onImagesClicked(ArrayList<String> imageLinks, int index);
        boolean shouldOverrideUrl(WebView view, String url);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Type 1 is a title, 2 an item, 3 the banner, 4 a web view, and 5 a tag view built in code
        // rather than inflated. Any other type returns null, so entries are expected to report 1
        // to 5.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.cvl_title, parent, false);
            return new SectionTitleHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.cvl_item, parent, false);
            return new SectionItemHolder(view, this.listener);
        } else if (viewType == 3) {
            View view = inflater.inflate(R.layout.cvl_banner, parent, false);
            return new MemberZoneBannerHolder(view, this.listener, this);
        } else if (viewType == 4) {
            View view = inflater.inflate(R.layout.cvl_webview, parent, false);
            return new WebViewHelper(view, this.listener);
        } else if (viewType == 5) {
            TagView tagView = new TagView(parent.getContext());
            return new ViewHolder(tagView, this.listener);
        } else {
            return null;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder created above is cast to SectionViewHolder; any holder of another type
        // would throw ClassCastException here.
        SectionViewHolder sectionHolder = (SectionViewHolder) holder;
        sectionHolder.bind(this.items.get(position), position);

        if (sectionHolder instanceof MemberZoneBannerHolder) {
            MemberZoneBannerHolder bannerHolder = (MemberZoneBannerHolder) sectionHolder;
            // The banner is scrolled, with animation, to the last index given to setSelectedTab (0
            // by default) each time it rebinds.
            int index = this.selectedTab;
            if (bannerHolder.viewPager != null) {
                bannerHolder.viewPager.setCurrentItem(index, true);
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        return this.items.get(position).getCount();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void setSelectedTab(int index) {
        this.selectedTab = index;
    }

    /**
     * A linear search for the first entry with the given view type, returning its position or -1.
     * For example, types [1, 2, 3] with viewType 3 give 2.
     */
    public final int indexOfViewType(int viewType) {
        for (int i = 0; i < getItemCount(); i++) {
            if (this.items.get(i).getCount() == viewType) {
                return i;
            }
        }
        return -1;
    }
}
