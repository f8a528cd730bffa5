package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the list pages: keeps the host activity and the toolbar's item switches, and shows
 * the page's options menu.
 */
public class BaseFragment extends ListFragment {
    protected AppCompatActivity hostActivity;
    protected final MenuHelper menuHelper = new MenuHelper(null);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.hostActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }
}
