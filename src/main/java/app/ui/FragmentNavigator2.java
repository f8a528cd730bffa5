package app.ui;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * HomeActivity's pages: each new page goes over the one in the container and back returns to it;
 * when the login page's flow ends, the activity returns its result and opens the screen that
 * asked for the login.
 */
final class FragmentNavigator2 implements EventConfig {
    private final HomeActivity activity;

    FragmentNavigator2(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void register(Fragment fragment, String tag) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.login_container, fragment, tag).addToBackStack(tag).commitAllowingStateLoss();
    }

    @Override
    public void register(Fragment fragment) {
        activity.setResult(Activity.RESULT_OK);
        LoginNavigator.openTarget(activity);
        activity.finish();
    }
}
