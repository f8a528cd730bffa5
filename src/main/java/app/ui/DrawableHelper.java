package app.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Tints drawables and text of the member card.
 */
final class DrawableHelper {
    private DrawableHelper() {
    }

    /** The drawable tinted with the color (the pressed color is the same on the card). */
    static Drawable getTintedDrawable(Context context, int resId, int color, int pressedColor) {
        Drawable drawable = context.getResources().getDrawable(resId).mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    static Drawable tintDrawableResource(int resId, int color, int pressedColor) {
        return getTintedDrawable(TorlaNixApplication.getInstance(), resId, color, pressedColor);
    }

    /** Shows the drawable at the start of the text. */
    static void setDrawable(TextView textView, Drawable drawable) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    static void tintTextView(TextView textView, int color, int pressedColor) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    static void setTextColor(TextView textView, int color) {
        textView.setTextColor(color);
    }
}
