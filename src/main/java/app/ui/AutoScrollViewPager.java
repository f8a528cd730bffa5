/*
 * Extends ViewPager so that a BannerPagerAdapter's images repeat across a long run of virtual
 * pages. setAdapter starts at page 100 × image count, and setCurrentItem and getCurrentItem
 * translate between image indexes and virtual pages. AutoScrollTask, posted on the shared handler,
 * advances the pager and shares realPosition with PageChangeDispatcher. The dispatcher cancels the
 * task while the user drags and reposts it when scrolling settles. setAdapter and attaching
 * reschedule the task, detaching cancels it, and only adapters with two or more images trigger
 * these.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * ViewPager that loops over the images of a BannerPagerAdapter and scrolls through them automatically.
 */
public class AutoScrollViewPager extends ViewPager
{
	/**
	 * Kept so that setPageChangeListener can remove the previous dispatcher before it adds a new
	 * one.
	 */
	private PageChangeDispatcher pageChangeListener;
	public PageIndicator indicator;
	/**
	 * Delay in milliseconds before each automatic advance; it is also used after a drag settles
	 * and on attach.
	 */
	public int autoScrollDelayMillis = 3500;
	/**
	 * AutoScrollTask increments this before each advance; onPageSelected stores the selected page
	 * minus the start position, while setCurrentItem stores the raw virtual page.
	 */
	int realPosition = 0;
	/**
	 * False when the adapter holds zero or one image; the touch handlers then return false without
	 * passing the event to ViewPager.
	 */
	private boolean swipeEnabled = true;
	private ScaleAlphaPageTransformer pageTransformer = new ScaleAlphaPageTransformer();

	public AutoScrollViewPager(Context context)
	{
		super(context);
	}

	public AutoScrollViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public void setAdapter(PagerAdapter adapter)
	{
		super.setAdapter(adapter);
		// The super call skips this class's modulo mapping, so the pager lands exactly on
		// getStartPosition(); with 3 images that is page 300, which shows image 0.
		super.setCurrentItem(getStartPosition(), false);
		// Keeps two pages on each side of the current one instantiated.
		this.setOffscreenPageLimit(2);
		this.setPageTransformer(false, this.pageTransformer);

		ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
		// The cast requires the pager's layout params to be MarginLayoutParams.
		ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;

		if (this.getAdapter() instanceof BannerPagerAdapter)
		{
			BannerPagerAdapter adapter1 = (BannerPagerAdapter) this.getAdapter();

			// The pending task is removed before it is reposted, so setting an adapter again does
			// not start a second loop.
			if (this.shouldAutoScroll())
			{
				handler.removeCallbacks(this.autoScrollTask);
				handler.postDelayed(this.autoScrollTask, this.autoScrollDelayMillis);
			}
			else
			{
				handler.removeCallbacks(this.autoScrollTask);
			}

			this.swipeEnabled = true;
			// With zero images, swiping is turned off and the margins are left as they were. With
			// one image, swiping is also off and the margin_1 dimension is used. Two images use
			// margin_2, and more use the default. Only the left and right margins are set.
			switch (adapter1.imageUrls.size())
			{
				case 0:
				{
					this.swipeEnabled = false;
					break;
				}
				case 1:
				{
					int margin = TorlaNixApplication.getAppResources().getDimensionPixelSize(R.dimen
							.banner_layout_margin_1);
					this.swipeEnabled = false;
					marginLayoutParams.setMargins(margin, 0, margin, 0);
					break;
				}
				case 2:
				{
					int margin = TorlaNixApplication.getAppResources().getDimensionPixelSize(R.dimen
							.banner_layout_margin_2);
					marginLayoutParams.setMargins(margin, 0, margin, 0);
					break;
				}
				default:
				{
					int margin = TorlaNixApplication.getAppResources().getDimensionPixelSize(R.dimen
							.banner_layout_margin_default);
					marginLayoutParams.setMargins(margin, 0, margin, 0);
					break;
				}
			}
		}

		// This runs for any adapter; when the adapter is not a BannerPagerAdapter, the unchanged
		// params are simply set back.
		this.setLayoutParams(marginLayoutParams);
	}

	@Override
	public void setCurrentItem(int position)
	{
		// The one-argument form always jumps without animation, through the mapping below.
		this.setCurrentItem(position, false);
	}

	/**
	 * Maps a logical image index onto the virtual page in the current round, so the pager never
	 * jumps across the range. With 3 images, page 301 and position 2, the target is 301 + (2 - 1)
	 * = 302; page 302 and position 303 give 303. The adapter must hold at least one image, or the
	 * modulo divides by zero.
	 */
	@Override
	public void setCurrentItem(int position, boolean smoothScroll)
	{
		if (this.getAdapter() instanceof BannerPagerAdapter)
		{
			BannerPagerAdapter adapter = (BannerPagerAdapter) this.getAdapter();
			int newPos = position % adapter.imageUrls.size();

			int currentItem = super.getCurrentItem();
			if (currentItem % adapter.imageUrls.size() != newPos)
			{
				// A virtual page (AutoScrollTask's next one) whose image comes before the current
				// one lies in the next round, so the pager moves on from the last image to the first.
				int nextRound = position >= adapter.imageUrls.size()
						&& newPos < currentItem % adapter.imageUrls.size() ? adapter.imageUrls.size() : 0;
				currentItem = currentItem + nextRound + (newPos - currentItem % adapter.imageUrls.size());
			}

			// The pager moves first and realPosition takes the raw virtual page; onPageSelected
			// may later replace it with that page minus the start position.
			super.setCurrentItem(currentItem, smoothScroll);
			this.realPosition = currentItem;
		}
		else
		{
			super.setCurrentItem(position, smoothScroll);
		}
	}

	/**
	 * Returns ViewPager's raw virtual page, unlike getCurrentItem, which returns the image index.
	 */
	public final int getRealCurrentItem()
	{
		return super.getCurrentItem();
	}

	@Override
	public int getCurrentItem()
	{
		// With a BannerPagerAdapter, the result is the virtual page modulo the image count; for
		// example, page 302 with 3 images gives 2. An empty adapter, or any other adapter, gets
		// ViewPager's page.
		if (this.getAdapter().getCount() != 0)
		{
			int currentItem = super.getCurrentItem();
			if (this.getAdapter() instanceof BannerPagerAdapter)
			{
				BannerPagerAdapter adapter = (BannerPagerAdapter) this.getAdapter();
				return currentItem % adapter.imageUrls.size();
			}
		}
		return super.getCurrentItem();
	}

	public void setPageChangeListener(ViewGroup container, OnBannerPageChangeListener listener)
	{
		if (this.pageChangeListener != null)
		{
			this.removeOnPageChangeListener(this.pageChangeListener);
		}
		this.pageChangeListener = new PageChangeDispatcher(container, listener);
		this.addOnPageChangeListener(this.pageChangeListener);
	}

	/**
	 * Passes ViewPager's page events to the pager's own state and to an optional
	 * OnBannerPageChangeListener.
	 */
	final class PageChangeDispatcher implements ViewPager.OnPageChangeListener
	{

		private ViewGroup container;
		private OnBannerPageChangeListener listener;
		private AutoScrollViewPager pager = AutoScrollViewPager.this;

		public PageChangeDispatcher(ViewGroup container, OnBannerPageChangeListener listener)
		{
			this.container = container;
			this.listener = listener;
		}

		@Override
		public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
		{
			if (this.container != null)
			{
				// Redraws the container on every scroll step; postInvalidate may also be called
				// off the UI thread.
				this.container.postInvalidate();
			}
		}

		@Override
		public final void onPageSelected(int position)
		{
			// With 3 images, selecting page 302 gives realPosition 302 - 300 = 2, which
			// AutoScrollTask increments on its next run.
			this.pager.realPosition = position - this.pager.getStartPosition();

			if (this.listener != null)
			{
				// The listener receives the raw virtual page, not the image index.
				this.listener.onPageSelected2(position);
			}
		}

		@Override
		public final void onPageScrollStateChanged(int state)
		{
			if (this.listener != null)
			{
				this.listener.onScrollStateChanged(state);
			}

			switch (state)
			{
				// A drag cancels the pending advance so the swipe is not overridden. IDLE reposts
				// the task with the full delay and does not check shouldAutoScroll.
				case ViewPager.SCROLL_STATE_DRAGGING:
				{
					pager.handler.removeCallbacks(pager.autoScrollTask);
					break;
				}
				case ViewPager.SCROLL_STATE_IDLE:
				{
					pager.handler.removeCallbacks(pager.autoScrollTask);
					pager.handler.postDelayed(pager.autoScrollTask, pager.autoScrollDelayMillis);
					break;
				}
				default:
					break;
			}
		}
	}

	public interface OnBannerPageChangeListener
	{
		void onScrollStateChanged(int state);

		/**
		 * This method will be invoked when a new page become selected. Animation is not necessarily complete.
		 *
		 * @param position Position index of the new selected page.
		 */
		void onPageSelected2(int position);
	}

	public void setLayoutMargin(int size)
	{
		// Converts size from dp to pixels, rounded to the nearest pixel. The cast below requires a
		// BannerPagerAdapter, and the margins change only when it holds images.
		int margin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, this.getContext()
				.getResources().getDisplayMetrics()));

		if (((BannerPagerAdapter) this.getAdapter()).imageUrls.size() > 0)
		{
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
			layoutParams.setMargins(margin, 0, margin, 0);
			this.setLayoutParams(layoutParams);
		}
	}

	/**
	 * Places the start 100 rounds in, so 3 images give page 300, leaving room to swipe back before
	 * page 0 and forward toward the adapter's 30000 pages.
	 */
	public final int getStartPosition()
	{
		if (this.getAdapter().getCount() == 0)
		{
			return 0;
		}

		if (this.getAdapter() instanceof BannerPagerAdapter)
		{
			BannerPagerAdapter adapter = (BannerPagerAdapter) this.getAdapter();
			return 100 * adapter.imageUrls.size();
		}
		else
		{
			return 0;
		}
	}

	public void setAutoScrollDelayMillis(int AutoScrollDelayMillis)
	{
		this.autoScrollDelayMillis = AutoScrollDelayMillis;
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the view;
	 * AutoScrollTask and PageChangeDispatcher both post to it.
	 */
	public final Handler handler = new Handler();
	/**
	 * One task instance per pager, so removeCallbacks with it cancels every pending advance.
	 */
	public final AutoScrollTask autoScrollTask = new AutoScrollTask(this);

	/**
	 * Touch events are ignored while swiping is disabled.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return this.swipeEnabled && super.onTouchEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event)
	{
		return this.swipeEnabled && super.onInterceptTouchEvent(event);
	}

	/**
	 * Stop scroll task
	 */
	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		if (this.shouldAutoScroll())
		{
			this.handler.removeCallbacks(this.autoScrollTask);
		}
	}

	/**
	 * Start scroll task
	 */
	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		if (this.shouldAutoScroll())
		{
			this.handler.removeCallbacks(this.autoScrollTask);
			this.handler.postDelayed(this.autoScrollTask, this.autoScrollDelayMillis);
		}
	}

	/**
	 * Set page indicator and pass it the number of images.
	 */
	public void setIndicator(PageIndicator indicator)
	{
		this.indicator = indicator;
		if (indicator != null)
		{
			if (this.getAdapter() instanceof BannerPagerAdapter)
			{
				BannerPagerAdapter adapter = (BannerPagerAdapter) this.getAdapter();
				indicator.setIndicatorCount(adapter.imageUrls.size());
			}
		}
	}

	/**
	 * True only for a BannerPagerAdapter holding two or more images.
	 */
	public boolean shouldAutoScroll()
	{
		if (!(this.getAdapter() instanceof BannerPagerAdapter))
		{
			return false;
		}
		BannerPagerAdapter adapter = (BannerPagerAdapter) this.getAdapter();

		switch (adapter.imageUrls.size())
		{
			case 0:
			case 1:
				return false;
			default:
				return true;
		}
	}
}
