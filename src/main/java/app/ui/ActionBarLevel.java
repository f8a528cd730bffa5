package app.ui;

import android.view.View;

/**
 * How far a screen's bar has come in: at level zero the floating buttons show, at level one the
 * bar's own do.
 */
public enum ActionBarLevel {
    LevelZero, LevelOne, DontChange;

    public static void setLevel(View view, ActionBarLevel level) {
        if (level != DontChange) {
            view.setVisibility(level == LevelZero ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
