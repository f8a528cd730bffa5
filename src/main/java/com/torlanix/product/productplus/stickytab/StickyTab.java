/*
 * Horizontal tab strip whose existing child TextViews are labelled from a list of TabItems and
 * kept in step with a product RecyclerView. setRecyclerView stores the list, chains a
 * TabScrollListener into the recycler's toolbar scroll listener and labels the tabs; on each
 * scroll that listener finds the item under the header line and marks the matching child selected.
 * selectedIndex is written and read back through SavedState across instance-state saves.
 */
package com.torlanix.product.productplus.stickytab;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.ui.ArticleDetailItem;
import app.ui.TorlaNixApplication;
import app.ui.ProductRecyclerView;
import app.ui.SalePageActivity;
import app.ui.SavedStateCreator;
import app.ui.StickyTabClickListener;

public class StickyTab extends LinearLayout {
    private OnTabClickListener onTabClickListener;
    private final int tabOffset;
    private int selectedIndex;
    private int tabCount;
    private List<SalePageActivity.TabItem> tabs;
    private ProductRecyclerView productRecyclerView;
    private TabScrollListener scrollListener;

    /**
     * Static accessor for the click listener, which stays null until setOnTabClickListener is
     * called.
     */
    public static OnTabClickListener getTabClickListener(StickyTab tab) {
        return tab.onTabClickListener;
    }

    public StickyTab(Context context) {
        super(context);
        this.tabOffset = 1;
        this.scrollListener = new TabScrollListener((byte) 0);
    }

    public StickyTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tabOffset = 1;
        this.scrollListener = new TabScrollListener((byte) 0);
    }

    public StickyTab(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.tabOffset = 1;
        this.scrollListener = new TabScrollListener((byte) 0);
    }

    public void setRecyclerView(ProductRecyclerView recyclerView, List<SalePageActivity.TabItem> tabs) {
        // Only the first call takes effect; later calls keep the original recycler and tabs.
        if (productRecyclerView != null) {
            return;
        }
        productRecyclerView = recyclerView;
        ((SalePageActivity.ToolbarScrollListener) productRecyclerView.scrollListener).extraScrollListener = scrollListener;
        this.tabs = tabs;
        setupTabs();
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }

    public final void setupTabs() {
        tabCount = tabs.size();
        int index = 0;
        for (SalePageActivity.TabItem value : tabs) {
            // Needs at least as many TextView children as tabs; each click listener gets the
            // zero-based position, since index was already incremented, so the third tab gets 2.
            TextView tabText = (TextView) getChildAt(index++);
            tabText.setText(value.title);
            tabText.setOnClickListener(new StickyTabClickListener(this, index - 1, value));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isInEditMode()) {
            return;
        }

        if (!isInEditMode() && tabCount != 0) {
            return;
        }

    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state is the SavedState built by onSaveInstanceState.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        selectedIndex = savedState.selectedIndex;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.selectedIndex = selectedIndex;
        return savedState;
    }

    public interface OnTabClickListener {
        void onTabClick(int position, SalePageActivity.TabItem tab, int selectedValue);
    }

    public final class TabScrollListener extends RecyclerView.OnScrollListener {
        private StickyTab tab;

        private TabScrollListener() {
            super();
            this.tab = StickyTab.this;
        }

        TabScrollListener(byte b) {
            this();
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
            int stickyTabIndex;

            super.onScrolled(recyclerView, i, i2);

            // Walks every adapter position the layout manager reports; findViewByPosition returns
            // null for items not currently laid out, so only attached, shown views are tested.
            int firstVisibleItemCount = recyclerView.getLayoutManager().getItemCount();
            for (int index = 0; index < firstVisibleItemCount; index++) {

                View itemView = recyclerView.getLayoutManager().findViewByPosition(index);
                if (itemView != null && itemView.isShown()) {
                    int itemTop = itemView.getTop();
                    int itemBottom = itemView.getBottom();
                    // The header line is the action-bar height plus a dimension resource; with 56
                    // px and 48 px it sits at 104, so an item spanning top 80 to bottom 300 is the
                    // one under it.
                    int headerBottom = ArticleDetailItem.getActionBarSize() +
                            TorlaNixApplication.getInstance().getResources().getDimensionPixelSize(2131362048);
                    if (headerBottom >= itemTop && headerBottom < itemBottom) {
                        // View type 3 maps to tab 1, types 4 and 5 to tab 2, and every other type
                        // to tab 0.
                        switch (recyclerView.getAdapter().getItemViewType(index)) {
                            case 3:
                                stickyTabIndex = 1;
                                break;
                            case 4:
                            case 5:
                                stickyTabIndex = 2;
                                break;
                            default:
                                stickyTabIndex = 0;
                                break;
                        }

                        StickyTab stickyTab = this.tab;
                        int count = stickyTab.getChildCount();
                        // If the strip has no child at this index, selection is left alone but
                        // selectedIndex is still updated below.
                        if (stickyTabIndex < count) {
                            for (int j = 0; j < count; j++) {
                                stickyTab.getChildAt(j).setSelected(false);
                            }
                            stickyTab.getChildAt(stickyTabIndex).setSelected(true);
                        }

                        this.tab.selectedIndex = stickyTabIndex;

                        // Stops at the first, lowest-position item under the line.
                        return;
                    }

                }
            } // end for
        }
    }

    public static class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new SavedStateCreator();
        int selectedIndex;

        public SavedState(Parcel parcel, byte b) {
            this(parcel);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads fields in the order writeToParcel writes them: superclass state first, then
         * selectedIndex.
         */
        private SavedState(Parcel in) {
            super(in);
            this.selectedIndex = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.selectedIndex);
        }
    }
}
