package app.ui;

import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * How high a screen's bar sits: level zero is flat, level one casts a shadow.
 */
public enum ActionBarLevel {
    LevelZero, LevelOne, DontChange;

    public static void apply(View view, ActionBarLevel level) {
        if (view != null && level != DontChange) {
            ViewCompat.setElevation(view, level == LevelOne ? 4 * view.getResources().getDisplayMetrics().density : 0);
        }
    }

    public static void setLevel(View view, ActionBarLevel level) {
        if (level != DontChange) {
            view.setVisibility(level == LevelZero ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
