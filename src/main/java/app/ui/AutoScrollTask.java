/*
 * Advances an AutoScrollViewPager by one page and then reposts itself on the pager's Handler with
 * the pager's delay, so it repeats as long as the adapter is a BannerPagerAdapter.
 */
package app.ui;

final class AutoScrollTask implements Runnable
{
	private AutoScrollViewPager pager;

	AutoScrollTask(AutoScrollViewPager autoScrollViewPager)
	{
		this.pager = autoScrollViewPager;
	}

	@Override
	public final void run()
	{
		// Any pending copy is removed first, so at most one run stays queued even if the task was
		// posted elsewhere too.
		this.pager.handler.removeCallbacks(this);
		if (this.pager.getAdapter() instanceof BannerPagerAdapter)
		{
			BannerPagerAdapter adapter = (BannerPagerAdapter) this.pager.getAdapter();

			this.pager.realPosition = this.pager.realPosition + 1;
			int position = this.pager.realPosition;
			// When the raw page equals the adapter's count, the position restarts at 0 without
			// animation; otherwise the pager smooth-scrolls to the incremented realPosition.
			if (this.pager.getRealCurrentItem() == adapter.getCount())
			{
				this.pager.realPosition = 0;
				this.pager.setCurrentItem(0, false);
			}
			else
			{
				this.pager.setCurrentItem(position, true);
			}

			this.pager.handler.postDelayed(this, this.pager.autoScrollDelayMillis);
		}
	}
}
