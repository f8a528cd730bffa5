package app.ui;

/**
 * HomeActivity's cart listener.
 */
final class CartEventListener2 implements UserSession.Listener {
    private final HomeActivity activity;

    CartEventListener2(HomeActivity activity) {
        this.activity = activity;
    }
}
