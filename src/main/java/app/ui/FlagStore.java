/*
 * Lazily created singleton that holds one on/off flag, false by default. It uses double-checked
 * locking on a volatile instance; the flag itself is not synchronized.
 */
package app.ui;

public class FlagStore implements FlagSource {

  private boolean enabled = false;

  private static volatile FlagStore instance;

  public static FlagStore getInstance() {
    if (instance == null) {
      synchronized (FlagStore.class) {
        if (instance == null) {
          instance = new FlagStore();
        }
      }
    }
    return instance;
  }

  @Override
  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final boolean isEnabled() {
    return enabled;
  }
}
