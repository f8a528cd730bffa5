/*
 * Turns navigation requests from the hosting NavigationActivity into screen changes. The two page
 * openers pack their arguments into a Bundle and start a new screen through ActivityRequest for a
 * fragment class. showFragment swaps a fragment into the activity's home_container, and
 * pushFragment records a fragment as current through ConfigManager.
 */
package app.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

public final class ActivityFragmentNavigator implements FragmentNavigator {

  private NavigationActivity activity;

  ActivityFragmentNavigator(NavigationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void openHtmlPage(String url) {
    NavigationActivity activity = this.activity;
    Bundle args = new Bundle();
    args.putString("com.torlanix.extra.html", url);
    ActivityRequest request = ActivityRequest.create(HtmlPageFragment.class);
    request.extras = args;
    request.start(activity);
  }

  @Override
  public final void openHomePage() {
    NavigationActivity activity = this.activity;
    Bundle args = new Bundle();
    ActivityRequest request = ActivityRequest.create(HomePageFragment.class);
    request.extras = args;
    request.start(activity);
  }

  @Override
  public final void pushFragment(Fragment fragment) {
    ConfigManager configManager = this.activity.configManager;
    ConfigManager.setCurrent(fragment);
  }

  @Override
  public final void showFragment(Fragment fragment, Bundle args) {
    // A null args leaves any arguments already set on the fragment untouched.
    if (args != null) {
      fragment.setArguments(args);
    }

    FragmentTransaction fragmentTransaction = this.activity.getSupportFragmentManager().beginTransaction();
    fragmentTransaction.replace(R.id.home_container, fragment);
    // commit schedules the replace on the main thread rather than running it before this method
    // returns.
    fragmentTransaction.commit();
  }
}
