package app.ui;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

/**
 * Base of the page fragments that use their host activity while attached.
 */
public abstract class BaseFragment extends BaseActivity {
    protected FragmentActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
    }
}
