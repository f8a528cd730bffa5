package app.ui;

import android.os.Bundle;
import android.view.Menu;
import android.widget.ListAdapter;
import android.widget.ListView;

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /** The list of a list page: the ListView with id android.R.id.list in its view. */
    public ListView getListView() {
        return (ListView) getView().findViewById(android.R.id.list);
    }

    public void setListAdapter(ListAdapter adapter) {
        getListView().setAdapter(adapter);
    }

    /** A screen's own menu handler; none gives the common one. */
    public PanelListener createMenuHandler(Menu menu) {
        return null;
    }
}
