package app.ui;

/**
 * Redraws HomeActivity's options menu, which depends on the login state.
 */
final class LoginEventListener implements LoginStatusManager.Listener {
    private final HomeActivity activity;

    LoginEventListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        activity.supportInvalidateOptionsMenu();
    }
}
