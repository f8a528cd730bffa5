package app.ui;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;

/**
 * Base of the app's fragment screens: keeps the hosting activity and the options menu helper.
 */
public class BaseActivity extends Fragment {
    protected AppCompatActivity activity;
    protected ToastHelper toastHelper;
    protected MenuHelper menuHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        this.menuHelper = new MenuHelper(createMenuWrapper(menu));
    }

    public PanelListener createMenuWrapper(Menu menu) {
        return null;
    }

    protected ActionBarLevel getActionBarLevel() {
        return ActionBarLevel.DontChange;
    }
}
