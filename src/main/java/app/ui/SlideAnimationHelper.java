package app.ui;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

/**
 * Simple util class for adding slide animations for layouts. <p/> Example usage: <p/>
 * <pre><code>
 * SlideAnimationHelper slideAnimationHelper = new SlideAnimationHelper();
 * slideAnimationHelper.setTargetLayout(layout);
 * slideAnimationHelper.slideIn(context);
 * slideAnimationHelper.slideOut(context);
 * </code></pre>
 */
public class SlideAnimationHelper {

	public static final int SLIDE_IN = 1;
	public static final int SLIDE_OUT = 2;

	/** The layout which should be slide **/
	public View view;

	/** Current slide state, SLIDE_IN or SLIDE_OUT **/
	public int visibilityState = SLIDE_IN;

	/**
	 * Set the layout we wish to animate
	 */
	public void setTargetLayout(LinearLayout layout) {
		this.view = layout;
	}

	/**
	 * Animate the slide in
	 */
	public void slideIn(Context context) {
		// Skips when already slid in, so repeated calls do not restart the animation; the state
		// starts as SLIDE_IN, so a first slideIn does nothing.
		if (view != null && getVisibilityState() != SLIDE_IN) {
			Animation slideIn = AnimationUtils.loadAnimation(context, R.anim.tab_slide_in);
			view.startAnimation(slideIn);
			// The state changes when the animation starts, not when it ends.
			visibilityState = SLIDE_IN;
		}
	}

	/**
	 * Animate the slide out
	 */
	public void slideOut(Context context) {
		// Same guard as slideIn; with no target layout set, neither method does anything.
		if (view != null && getVisibilityState() != SLIDE_OUT) {
			Animation slideOut = AnimationUtils.loadAnimation(context, R.anim.tab_slide_out);
			view.startAnimation(slideOut);
			visibilityState = SLIDE_OUT;
		}
	}

	public int getVisibilityState() {
		return visibilityState;
	}
}
