package app.ui;

import android.view.View;

/**
 * HomeActivity's back button: the same as the system back.
 */
final class BackClickListener3 implements View.OnClickListener {
    private final HomeActivity activity;

    BackClickListener3(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
