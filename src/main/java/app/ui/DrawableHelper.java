package app.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.widget.ImageButton;

/**
 * Tints drawables in the shop's colours: one colour when pressed, one otherwise.
 */
public final class DrawableHelper {

    public static Drawable tint(Drawable drawable, int pressedColor, int normalColor) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, new ColorStateList(
                new int[][] {{android.R.attr.state_pressed}, {}}, new int[] {pressedColor, normalColor}));
        return wrapped;
    }

    /** Tints the image of the button, which has the given view id. */
    public static void setImageButtonTint(ImageButton button, int viewId, int color) {
        button.setImageDrawable(tint(button.getDrawable(), color, color));
    }

    public static Drawable createStateDrawable(Drawable drawable, int pressedColor, int normalColor) {
        return tint(drawable, pressedColor, normalColor);
    }
}
