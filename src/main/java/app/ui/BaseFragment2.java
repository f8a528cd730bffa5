/*
 * Base screen class for the app's fragments. It turns on the options menu, caches the attached
 * activity and detaches the ToastHolder delegate's listener on stop. Static accessors return the
 * shared singletons the screens use.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class BaseFragment2 extends SubscriptionActivity {

  protected FragmentActivity activity;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The cast throws ClassCastException if the host is not a FragmentActivity, so every host must
    // extend it.
    this.activity = (FragmentActivity) activity;
  }

  @Override
  public void onStop() {
    super.onStop();
    // Clearing the listener on stop keeps the delegate from calling back into a screen that is no
    // longer visible.
    ToastHolder toastHolder = ToastHolder.getInstance();
    if (toastHolder.delegate != null) {
      toastHolder.delegate.setListener(null);
    }
  }

  /**
   * Each accessor returns a process-wide singleton, so state set through one screen is seen by all
   * of them.
   */
  protected static ShareManager getUserManager() {
    return ShareManager.getInstance();
  }

  protected static ToastHolder getSessionStore() {
    return ToastHolder.getInstance();
  }

  protected static EventDispatcher getTraceStore() {
    return EventDispatcher.getInstance();
  }

  protected static LoginSession getAppConfig() {
    return LoginSession.getInstance();
  }

  protected static NavigationHelper getRouter() {
    return NavigationHelper.getInstance();
  }

  public final void registerFragment(Fragment fragment) {
    EventDispatcher eventDispatcher = EventDispatcher.getInstance();
    if (eventDispatcher.config != null) {
      // Registers with a null second argument. Does nothing when the dispatcher has no config.
      eventDispatcher.config.register(fragment, null);
    }
  }
}
