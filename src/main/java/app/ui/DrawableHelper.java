package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Tints drawables in the shop's colours: one colour when pressed, one otherwise.
 */
public final class DrawableHelper {

    public static Drawable tintDrawable(Drawable drawable, int pressedColor, int normalColor) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, states(pressedColor, normalColor));
        return wrapped;
    }

    /** Tints the image of the button, which has the given view id. */
    public static void setImageButtonTint(ImageButton button, int viewId, int color) {
        button.setImageDrawable(tintDrawable(button.getDrawable(), color, color));
    }

    public static Drawable getTintedDrawable(Context context, int drawableId, int pressedColor, int normalColor) {
        return tintDrawable(context.getResources().getDrawable(drawableId), pressedColor, normalColor);
    }

    public static void tintImage(ImageView view, int pressedColor, int normalColor) {
        view.setImageDrawable(tintDrawable(view.getDrawable(), pressedColor, normalColor));
    }

    public static void tintBackground(View view, int color) {
        view.setBackgroundColor(color);
    }

    /** The view's background: the first colour while pressed, the second otherwise. */
    public static void setSelectorBackground(View view, int pressedColor, int normalColor) {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
        background.addState(new int[] {}, new ColorDrawable(normalColor));
        view.setBackgroundDrawable(background);
    }

    public static void setTextColorStates(TextView view, int pressedColor, int normalColor) {
        view.setTextColor(states(pressedColor, normalColor));
    }

    private static ColorStateList states(int pressedColor, int normalColor) {
        return new ColorStateList(new int[][] {{android.R.attr.state_pressed}, {}}, new int[] {pressedColor, normalColor});
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    public static Drawable tintDrawableResource(int resId, int color, int pressedColor) {
        return getTintedDrawable(TorlaNixApplication.getInstance(), resId, pressedColor, color);
    }

    /** Shows the drawable at the start of the text. */
    public static void setDrawable(TextView textView, Drawable drawable) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public static void tintTextView(TextView textView, int color, int pressedColor) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    public static void setTint(MenuItem item, int color) {
        if (item.getIcon() != null) {
            item.getIcon().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /** The button's drawable, in the first colour when checked and the second otherwise. */
    public static void setButtonDrawable(CompoundButton button, int drawableId, int checkedColor, int normalColor) {
        Drawable wrapped = DrawableCompat.wrap(button.getResources().getDrawable(drawableId).mutate());
        DrawableCompat.setTintList(wrapped, new ColorStateList(new int[][] {{android.R.attr.state_checked}, {}},
                new int[] {checkedColor, normalColor}));
        button.setButtonDrawable(wrapped);
    }
}
