package app.ui;

import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;

/** Base of fragment screens whose options menu reports to a panel listener. */
public class BaseFragment extends Fragment {
    protected PanelListener panelListener;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.panelListener = createMenuHandler(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public PanelListener createMenuHandler(Menu menu) {
        return null;
    }
}
