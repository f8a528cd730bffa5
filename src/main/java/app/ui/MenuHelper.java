package app.ui;

import android.view.Menu;

/**
 * Menu helpers of the page fragments.
 */
public final class MenuHelper {

    /**
     * Hides a page's menu items while the side menu's panel is open and shows them again after.
     */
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
