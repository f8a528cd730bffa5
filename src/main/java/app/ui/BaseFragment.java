package app.ui;

import android.view.Menu;

/**
 * Base of the page fragments: keeps the listener of its options menu's panel state.
 */
public class BaseFragment extends BaseActivity {
    protected PanelListener panelListener;

    @Override
    public PanelListener createMenuWrapper(Menu menu) {
        this.panelListener = new MenuHelper.MenuHelperCallback(menu);
        return this.panelListener;
    }
}
