package app.ui;

import android.view.Menu;

/**
 * Base of the page fragments: keeps the listener of its options menu's panel state.
 */
public class BaseFragment extends BaseActivity {
    protected PanelListener panelListener;

    @Override
    public PanelListener createMenuWrapper(Menu menu) {
        PanelListener handler = createMenuHandler(menu);
        this.panelListener = handler != null ? handler : new MenuHelper.MenuHelperCallback(menu);
        return this.panelListener;
    }

    /** A screen's own menu handler; none gives the common one. */
    public PanelListener createMenuHandler(Menu menu) {
        return null;
    }
}
