package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The login screen's phone: the keyboard's done and the phone login button both log in with it.
 */
final class PhoneEditListener implements TextView.OnEditorActionListener, View.OnClickListener {
    private final ShopDataSource fragment;

    PhoneEditListener(ShopDataSource fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        fragment.loginWithPhone();
        return true;
    }

    @Override
    public void onClick(View view) {
        fragment.loginWithPhone();
    }
}
