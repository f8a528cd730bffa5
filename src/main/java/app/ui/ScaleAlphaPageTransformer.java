/*
 * Shrinks and fades pages as they move away from the centre, down to a floor of 0.9 scale and 0.3
 * alpha.
 */
package app.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

public final class ScaleAlphaPageTransformer implements ViewPager.PageTransformer
{

	@Override
	public final void transformPage(View view, float position)
	{
		if (position < -1 || position > 1)
		{
			view.setScaleX(0.9f);
			view.setAlpha(0.3f);
			view.setScaleY(0.9f);
		}
		else
		{
			// At position 0.05 the scale and alpha are both 0.95. From 0.1 outward the scale stays
			// at 0.9, while alpha keeps falling until 0.7.
			float scaleFactor = Math.max(0.9f, 1 - Math.abs(position));
			view.setAlpha(Math.max(0.3f, 1 - Math.abs(position)));
			view.setScaleX(scaleFactor);
			view.setScaleY(scaleFactor);
		}
	}
}
