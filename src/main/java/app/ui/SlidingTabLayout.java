package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * To be used with ViewPager to provide a tab indicator component which give constant feedback as to the user's scroll progress.
 * <p>
 * To use the component, simply add it to your view hierarchy. Then in your {@link android.app.Activity} or
 * {@link android.support.v4.app.Fragment} call {@link #setViewPager(ViewPager)} providing it the ViewPager this layout is being used for.
 * <p>
 * The colors can be customized in two ways. The first and simplest is to provide an array of colors via {@link #setSelectedIndicatorColors(int...)} The
 * alternative is via the {@link TabColorizer} interface which provides you complete control over which color is used for any
 * individual position.
 * <p>
 * The views used as tabs can be customized by calling {@link #setCustomTabView(int, int)}, providing the layout ID of your custom layout.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Allows complete control over the colors drawn in the tab layout. Set with {@link #setCustomTabColorizer(TabColorizer)}.
     */
    public interface TabColorizer {
        /**
         * @return return the color of the indicator used when {@code position} is selected.
         */
        int getIndicatorColor(int position);

        /**
         * @return return the color of the divider drawn to the right of {@code position}.
         */
        int getDividerColor(int position);
    }

    /**
     * Int constants starting at 1. TabIndicatorView indexes its lookup array with mode minus one,
     * so any other value is out of range.
     */
    public static final class IndicatorMode {

        public static final int CONTENT_WIDTH = 1;
        public static final int FIXED_WIDTH = 2;
        private static final int[] allValues = {CONTENT_WIDTH, FIXED_WIDTH};

        public static int[] values() {
            // Returns a copy so callers cannot alter the stored array.
            return allValues.clone();
        }

        protected IndicatorMode() {
        }
    }

    private static final TabTextColors defaultTabColors;
    static final int defaultIndicatorColor;

    private int selectedIndicatorThickness;

    public final TabIndicatorView tabStrip;

    // Actions
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    // Scrolling
    private int scrollOffset;

    // Tab text
    private int customTabTextId;
    private float tabTextSize;
    private TabTextColors[] tabColors;

    // Tab Layout
    private int tabSizeMode = TabSizeMode.EVENLY;
    private TabMargins wrapMargins = new TabMargins(0, 0);
    private int customTabLayoutId;

    // Tab Click
    private View.OnClickListener tabClickListener;

    // Tab title
    private SparseArray<String> contentDescriptions = new SparseArray<>();

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        // The left gap, in px, kept before the selected tab when scrolling: 24dp, i.e. 48px at
        // density 2.
        scrollOffset = (int) (24 * getResources().getDisplayMetrics().density);

        tabStrip = new TabIndicatorView(context);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.NySlidingTab);

        final int selectedIndicatorDefaultHeight =
                TorlaNixApplication.getAppResources().getDimensionPixelSize(R.dimen.tab_indicator_height);
        final float tabTextDefaultSize =
                getResources().getDimension(R.dimen.tab_text_size);

        // Both setters also clear any custom colorizer and fill in the default scheme that
        // TabIndicatorView needs.
        setSelectedIndicatorColors(ta.getColor(R.styleable.NySlidingTab_nstIndicatorColor, defaultIndicatorColor));
        setDividerColors(ta.getColor(R.styleable.NySlidingTab_nstDividerColor, 0xFFE1E1E1));

        // A single entry. getTabColor reuses the last entry for every later tab, so all tabs share
        // it.
        tabColors = new TabTextColors[] {
                new TabTextColors(
                        ta.getColor(R.styleable.NySlidingTab_nstSelectedTextColor, -14635030),
                        ta.getColor(R.styleable.NySlidingTab_nstTextColor, -5066062))
        };

        selectedIndicatorThickness = ta.getDimensionPixelSize(R.styleable.NySlidingTab_nstIndicatorHeight, selectedIndicatorDefaultHeight);
        tabStrip.setSelectedIndicatorThickness(selectedIndicatorThickness);

        tabTextSize = ta.getDimension(R.styleable.NySlidingTab_nstTextSize, tabTextDefaultSize);

        if (getBackground() == null) {
            setBackgroundColor(0xFFFFFFFF);
        }

        if(ta != null) {
            ta.recycle();
        }

        // Combined with setFillViewport, the strip is at least as wide as this view.
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Set the custom {@link TabColorizer} to be used.
     * <p>
     * If you only require simple custmisation then you can use {@link #setSelectedIndicatorColors(int...)} to achieve similar effects.
     */
    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.colorizer = tabColorizer;
        tabStrip.invalidate();
    }

    /**
     * Mode and margins only take effect when the tabs are next built in setViewPager.
     */
    public void setEvenly() {
        tabSizeMode = TabSizeMode.EVENLY;
    }

    public void setWrapWithMargin(int left, int right) {
        tabSizeMode = TabSizeMode.WRAP_WITH_MARGIN;
        wrapMargins = new TabMargins(left, right);
    }

    /**
     * Sets the colors to be used for indicating the selected tab. These colors are treated as a circular array. Providing one color will mean that all
     * tabs are indicated with the same color.
     */
    public void setSelectedIndicatorColors(int... colors) {
        // Make sure that the custom colorizer is removed
        tabStrip.colorizer = null;
        // The array is kept by reference and read cyclically. It must not be empty.
        tabStrip.colors.selectedColors = colors;
        tabStrip.invalidate();
    }

    /**
     * Expects an IndicatorMode value, 1 or 2. Any other value fails when the strip is drawn.
     */
    public void setSelectedIndicatorWidth(int mode) {
        tabStrip.mode = mode;
        tabStrip.invalidate();
    }

    public void setHasTabDivider(boolean enableTabDivider) {
        tabStrip.hasDivider = enableTabDivider;
        tabStrip.invalidate();
    }

    /**
     * Sets the colors to be used for tab dividers. These colors are treated as a circular array. Providing one color will mean that all tabs are indicated
     * with the same color.
     */
    public void setDividerColors(int... colors) {
        // Make sure that the custom colorizer is removed
        tabStrip.colorizer = null;
        tabStrip.colors.dividerColors = colors;
        tabStrip.invalidate();
    }

    /**
     * Set the {@link ViewPager.OnPageChangeListener}. When using {@link SlidingTabLayout} you are required to set any {@link
     * ViewPager.OnPageChangeListener} through this method. This is so that the layout can update it's scroll position correctly.
     *
     * @see ViewPager#setOnPageChangeListener(ViewPager.OnPageChangeListener)
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // The pager's own listener is replaced in setViewPager, so outside listeners must be
        // registered here. They receive every event after the strip has updated.
        this.pageChangeListener = listener;
    }

    /**
     * Set the custom layout to be inflated for the tab views.
     * @param tabLayoutId Layout id to be inflated
     * @param tabTextId The id of the TextView in the inflated view
     */
    public void setCustomTabView(int tabLayoutId, int tabTextId) {
        // Must be set before setViewPager. The layout must contain a TextView with tabTextId, or
        // be a TextView itself.
        customTabLayoutId = tabLayoutId;
        customTabTextId = tabTextId;
    }

    /**
     * Set the custom tab click listener.
     */
    public void setCustomTabClickListener(View.OnClickListener listener) {
        this.tabClickListener = listener;
    }

    /**
     * Sets the associated view pager. Note that the assumption here is that the pager content (number of tabs and tab titles) does not change after this
     * call has been made.
     */
    public void setViewPager(ViewPager viewPager) {
        // Clears earlier tabs so that repeated calls do not duplicate them.
        tabStrip.removeAllViews();

        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.setOnPageChangeListener(new TabPageChangeListener());

            final PagerAdapter adapter = this.viewPager.getAdapter();
            final TabClickListener tabClickListener = new TabClickListener();

            // One tab per adapter page. The count and titles are not re-read until setViewPager is
            // called again.
            for (int i = 0; i < adapter.getCount(); i++) {
                View tabView = null;
                TextView tabTextView = null;

                if (customTabLayoutId != 0) {
                    tabView = LayoutInflater.from(getContext()).inflate(customTabLayoutId, tabStrip, false);
                    tabTextView = (TextView) tabView.findViewById(customTabTextId);
                }

                // No custom layout is set, so a plain centred, single-line, ellipsized TextView is
                // used.
                if (tabView == null) {
                    // Generate the Tab Text View
                    TextView textView = new TextView(getContext());
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setSingleLine();
                    textView.setEllipsize(TextUtils.TruncateAt.END);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        TypedValue outValue = new TypedValue();
                        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                        textView.setBackgroundResource(outValue.resourceId);
                    }

                    tabView = textView;
                }

                // Covers a custom layout whose root is the TextView itself.
                if (tabTextView == null && TextView.class.isInstance(tabView)) {
                    tabTextView = (TextView) tabView;
                }

                LinearLayout.LayoutParams tabItemLayout;
                // tabSizeMode minus one indexes the lookup table. A value of 0 there falls through
                // to equal widths.
                switch (TabSizeModeMap.ordinalMap[tabSizeMode - 1]) {
                    case TabSizeMode.EVENLY:
                        tabItemLayout = createEqualWidthParams(tabView);
                        tabView.setLayoutParams(tabItemLayout);
                        break;
                    case TabSizeMode.WRAP_WITH_MARGIN:
                        // Keeps any params the inflated layout already has. Only the width and the
                        // margins are overwritten.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        if (layoutParams == null) {
                            layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        }

                        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.leftMargin = wrapMargins.leftMargin;
                        layoutParams.rightMargin = wrapMargins.rightMargin;
                        tabView.setLayoutParams(layoutParams);
                        break;
                    default:
                        tabView.setLayoutParams(createEqualWidthParams(tabView));
                        break;
                }

                // Throws if no TextView was found for the tab.
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);

                tabTextView.setText(adapter.getPageTitle(i));

                // first tab is bold text
                if (i == 0) {
                    // The first tab is styled as selected when built. onPageSelected restyles
                    // every tab later.
                    tabTextView.setTextColor(getTabColor(i).selectedColor);
                    tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    tabTextView.setTextColor(getTabColor(i).unselectedColor);
                }

                tabView.setOnClickListener(tabClickListener);

                // Descriptions must be registered with setContentDescription before this call to
                // be applied.
                String desc = contentDescriptions.get(i, null);
                if (desc != null) {
                    tabView.setContentDescription(desc);
                }

                tabStrip.addView(tabView);
            }
        }
    }

    public void setTabTextColors(TabTextColors... textColors) {
        // Colours apply to tabs built or restyled afterwards. Text already shown is unchanged.
        tabColors = null;
        tabColors = textColors;
    }

    /**
     * A negative position or no colours gives the defaults. Past the end of the array, the last
     * entry is reused: with two entries, tabs 2 and up use entry 1.
     */
    private TabTextColors getTabColor(int position) {
        if (position < 0) {
            return defaultTabColors;
        }

        if (tabColors == null) {
            return defaultTabColors;
        }

        if (position >= tabColors.length) {
            return tabColors[tabColors.length - 1];
        }

        return tabColors[position];
    }

    @NonNull
    private static LinearLayout.LayoutParams createEqualWidthParams(View view) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT);
        }

        layoutParams.width = 0;
        layoutParams.weight = 1;
        return layoutParams;
    }

    public void setContentDescription(int i, String desc) {
        contentDescriptions.put(i, desc);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (viewPager != null) {
            // Once attached, the current page's tab is scrolled into view.
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    /**
     * positionOffset here is in pixels, not a fraction. Out-of-range indexes are ignored.
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            // Example: tab left 300, offset 50, scrollOffset 48 gives 302, which leaves part of
            // the previous tab visible. The first tab at rest scrolls to its own left edge.
            if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make
                // sure we obey the offset
                targetScrollX -= scrollOffset;
            }
            scrollTo(targetScrollX, 0);
        }
    }

    public void setSelectedIndicatorThickness(int thickness) {
        selectedIndicatorThickness = thickness;
        tabStrip.setSelectedIndicatorThickness(thickness);
    }

    public void setSelectedIndicatorBottomBorderThinkness(int dimension) {
        tabStrip.setBottomBorderThinkness(dimension);
    }

    /**
     * Set the text of [index] TextView.
     *
     * @param title Title
     * @param index index of the tab to be set.
     */
    public void setTabText(String title, int index) {
        if (index >= tabStrip.getChildCount()) {
            return;
        }

        // Indexes at or past the tab count are ignored.
        getTabTextView(index).setText(title);
    }

    public final TextView getTabTextView(int index) {
        if (customTabLayoutId != 0) {
            return (TextView) tabStrip.getChildAt(index).findViewById(customTabTextId);
        }

        // Only valid when the generated tabs are TextViews, i.e. when no custom layout is set.
        return (TextView) tabStrip.getChildAt(index);
    }

    final class TabClickListener implements OnClickListener {
        private SlidingTabLayout owner;

        private TabClickListener() {
            owner = SlidingTabLayout.this;
        }

        @Override
        public final void onClick(View v) {
            // The tab is matched by identity with the strip's children, so only the views added in
            // setViewPager count.
            for (int i = 0; i < owner.tabStrip.getChildCount(); i++) {
                if (v == owner.tabStrip.getChildAt(i)) {
                    owner.viewPager.setCurrentItem(i);
                    break;
                }
            }
            // The pager is switched first, then the custom listener is notified.
            if (owner.tabClickListener != null) {
                owner.tabClickListener.onClick(v);
            }
        }
    }

    static final class TabMargins {

        public int leftMargin;
        public int rightMargin;

        public TabMargins(int left, int right) {
            this.leftMargin = left;
            this.rightMargin = right;
        }
    }

    final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
        private SlidingTabLayout owner;
        private int scrollState;

        private TabPageChangeListener() {
            owner = SlidingTabLayout.this;
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = owner.tabStrip.getChildCount();
            if ((tabStripChildCount == 0) || (position < 0) || (position >= tabStripChildCount)) {
                return;
            }

            // While dragging, this callback alone moves the indicator and the scroll.
            owner.tabStrip.selectedPosition = position;
            owner.tabStrip.positionOffset = positionOffset;
            owner.tabStrip.invalidate();

            View selectedTitle = owner.tabStrip.getChildAt(position);
            // Converts the fraction into pixels of the current tab's width. For example, 0.5 of
            // 200 gives 100.
            int extraOffset = (selectedTitle != null) ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
            owner.scrollToTab(position, extraOffset);

            if (owner.pageChangeListener != null) {
                owner.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

        }

        @Override
        public final void onPageScrollStateChanged(int state) {
            scrollState = state;

            if (owner.pageChangeListener != null) {
                owner.pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public final void onPageSelected(int position) {
            // A page selected while settling or dragging is left for onPageScrolled. Only a jump
            // while idle snaps here.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                owner.tabStrip.selectedPosition = position;
                owner.tabStrip.positionOffset = 0;
                owner.tabStrip.invalidate();
                owner.scrollToTab(position, 0);
            }

            // Assumes the adapter count still matches the number of tabs built in setViewPager.
            int count = owner.viewPager.getAdapter().getCount();
            for (int i = 0; i < count; i++) {
                if (i == position) {
                    owner.getTabTextView(i).setTextColor(owner.getTabColor(i).selectedColor);
                    owner.getTabTextView(i).setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    owner.getTabTextView(i).setTextColor(owner.getTabColor(i).unselectedColor);
                    owner.getTabTextView(i).setTypeface(Typeface.DEFAULT);
                }
            }

            if (owner.pageChangeListener != null) {
                owner.pageChangeListener.onPageSelected(position);
            }
        }
    }

    public static final class TabTextColors {

        int selectedColor;
        int unselectedColor;

        public TabTextColors(int selectedTextColor, int unselectedTextColor) {
            this.selectedColor = selectedTextColor;
            this.unselectedColor = unselectedTextColor;
        }
    }

    /**
     * Int constants starting at 1. setViewPager indexes its lookup table with mode minus one.
     */
    public static final class TabSizeMode {

        public static final int EVENLY = 1;
        public static final int WRAP_WITH_MARGIN = 2;
        private static final int[] allValues = {EVENLY, WRAP_WITH_MARGIN};

        public static int[] values() {
            return allValues.clone();
        }

        protected TabSizeMode() {
        }
    }

    static {
        // Defaults used by every instance: the indicator colour and the fallback text colours in
        // getTabColor.
        TorlaNixApplication.getAppResources();
        defaultIndicatorColor = -14635030;
        defaultTabColors = new TabTextColors(-14635030, -5066062);
    }
}
