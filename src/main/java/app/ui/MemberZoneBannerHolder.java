/*
 * Shows an album as a member zone banner: title, date, an image pager, a page counter and an
 * action text. bind builds a new gallery adapter each time and attaches a page change listener.
 * The static helpers let that listener show the page counter and fade it out, using the one
 * animator field held by the holder.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class MemberZoneBannerHolder extends SectionViewHolder {
    private TextView title;
    private TextView subtitle;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    public AutoScrollViewPager viewPager;
    private ViewGroup pagerContainer;
    TextView pageCounter;
    private TextView actionText;
    ImageGalleryAdapter pagerAdapter;
    ObjectAnimator fadeAnimator;
    SectionAdapter2.AdapterCallback callback;
    AdapterContract data;
    /**
     * One listener is created per holder and reused on every bind.
     */
    private PageChangeListener pageChangeListener = new PageChangeListener(this);

    /**
     * Stops a running fade and shows the page counter fully again.
     */
    static void resetPageCounter(MemberZoneBannerHolder holder) {
        // Canceling first stops a running fade from lowering the alpha again after it is reset to
        // 1.
        if (holder.fadeAnimator != null) {
            holder.fadeAnimator.cancel();
        }
        holder.pageCounter.setAlpha(1.0f);
    }

    /**
     * The gallery adapter is returned as a BannerPagerAdapter. It is null until the first bind.
     */
    static BannerPagerAdapter getPagerAdapter(MemberZoneBannerHolder holder) {
        return holder.pagerAdapter;
    }

    /**
     * Fades the page counter out after a delay of three seconds.
     */
    static void fadeOutPageCounter(MemberZoneBannerHolder holder) {
        // Only one fade runs at a time. Each call restarts the 3-second wait, then the counter
        // fades out over 0.5 s.
        if (holder.fadeAnimator != null) {
            holder.fadeAnimator.cancel();
        }
        holder.fadeAnimator = ObjectAnimator.ofFloat(holder.pageCounter, "alpha", 1.0f, 0.0f);
        holder.fadeAnimator.setStartDelay(3000L);
        holder.fadeAnimator.setDuration(500L);
        holder.fadeAnimator.start();
    }

    @Override
    public final void bind(CountProvider item, int position) {
        // The item must be an AlbumDetailInfoItem, or the cast throws.
        AlbumDetailInfoItem album = (AlbumDetailInfoItem) item;
        // A blank title or date becomes an empty string, so the view never shows stale text.
        title.setText(StringUtils.emptyIfBlank(album.getTitle()));
        subtitle.setText(StringUtils.emptyIfBlank(album.getPublishedDate()));
        viewPager.setVisibility(View.VISIBLE);
        // The height is 300 dp in pixels, e.g. 900 px at density 3.0.
        pagerContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The (int) cast truncates toward zero, where BarcodeGenerator rounds instead.
        pagerContainer.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300.0f, TorlaNixApplication.getAppResources().getDisplayMetrics());
        pagerAdapter = new ImageGalleryAdapter(itemView.getContext(), album.getGalleryList());
        // The selection listener keeps this album, so taps refer to the bound item.
        pagerAdapter.listener = new ListSelectionListener(this, album);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setLayoutMargin(63);
        viewPager.setPageChangeListener(pagerContainer, pageChangeListener);
        // With an empty gallery the counter is hidden. Otherwise it starts at
        // the first page, e.g. "1/5" for five images.
        if (pagerAdapter.imageUrls.size() > 0) {
            pageCounter.setVisibility(View.VISIBLE);
            pageCounter.setText(1 + "/" + pagerAdapter.imageUrls.size());
        } else {
            pageCounter.setVisibility(View.GONE);
        }
        actionText.setText(album.getSubtitle());
        actionText.setVisibility(View.VISIBLE);
    }

    /**
     * The adapter argument is stored as its AdapterContract view. The header and footer layouts
     * are looked up, but only the fields above are used in bind.
     */
    public MemberZoneBannerHolder(View view, SectionAdapter2.AdapterCallback callback, SectionAdapter2 data) {
        super(view);
        this.callback = callback;
        this.title = view.findViewById(R.id.section_promotion_banner_title);
        this.subtitle = view.findViewById(R.id.section_promotion_banner_subtitle);
        this.headerLayout = view.findViewById(R.id.section_promotion_banner_header_layout);
        this.footerLayout = view.findViewById(R.id.section_product_footer_layout);
        this.viewPager = view.findViewById(R.id.section_ad_campaign_view_pager);
        this.pagerContainer = view.findViewById(R.id.section_ad_campaign_view_pager_container);
        this.pageCounter = view.findViewById(R.id.section_ad_campaign_page_counter);
        this.actionText = view.findViewById(R.id.section_ad_campaign_action_text);
        this.data = data;
    }
}
