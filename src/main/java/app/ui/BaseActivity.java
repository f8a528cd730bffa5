package app.ui;

import android.support.v4.app.Fragment;
import android.view.Menu;

/**
 * Base of the app's page fragments: each page names the helper that keeps its menu in step with
 * the side menu's panel.
 */
public abstract class BaseActivity extends Fragment {

    public abstract PanelListener createMenuWrapper(Menu menu);
}
