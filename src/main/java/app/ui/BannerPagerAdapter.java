/*
 * An abstract PagerAdapter that shows a list of image URLs as a long run of virtual pages, each
 * mapped back to an image by modulo. Subclasses supply the ImageView through createImageView, and
 * ImageLoader fills it. Clicks go to the optional BannerItemClickListener with the image index.
 */
package app.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public abstract class BannerPagerAdapter extends PagerAdapter
{
	protected Context context;
	public List<String> imageUrls;
	public BannerItemClickListener listener;

	public BannerPagerAdapter(Context context, List<String> imageUrls)
	{
		this.context = context;
		this.imageUrls = imageUrls;
	}

	public abstract ImageView createImageView();

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		// Reduces the virtual page to an image index; for example, page 302 with 3 URLs loads URL
		// 2.
		position = position % this.imageUrls.size();
		ImageLoader imageLoader = ImageLoader.with(this.context);
		ImageView imageView = this.createImageView();
		imageLoader.load(this.imageUrls.get(position), imageView);
		// ItemClickListener reads the adapter's listener at click time, so a listener set after
		// the view is built still receives clicks.
		imageView.setOnClickListener(new ItemClickListener(this, position));
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView((View) object);
	}

	@Override
	public int getCount()
	{
		if (this.imageUrls.size() == 0)
		{
			return 0;
		}

		// Any non-empty list yields 30000 virtual pages, which leaves room for
		// AutoScrollViewPager's start offset of 100 rounds.
		return 300 * 100;
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view.equals(object);
	}

	public interface BannerItemClickListener
	{
		void onItemClick(int position);
	}
}
