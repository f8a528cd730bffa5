package app.ui;

import android.view.Menu;

/**
 * Keeps a screen's options menu in step with its panel state.
 */
public class MenuHelper {
    private final PanelListener listener;

    public MenuHelper(PanelListener listener) {
        this.listener = listener;
    }

    public void refresh() {
        if (listener != null) {
            listener.onReset();
        }
    }

    /** Shows the menu's items while no panel is open. */
    public static class MenuHelperCallback implements PanelListener {
        private final Menu menu;

        public MenuHelperCallback(Menu menu) {
            this.menu = menu;
        }

        @Override
        public void onStateChanged(boolean isOpen, boolean isAnimating) {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(!isOpen);
            }
        }

        @Override
        public void onReset() {
            onStateChanged(false, false);
        }
    }
}
