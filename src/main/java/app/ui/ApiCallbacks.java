package app.ui;

/**
 * Callbacks of API requests.
 */
public final class ApiCallbacks {
    private ApiCallbacks() {
    }

    /** The request succeeded. */
    public interface ApiSuccessCallback {
        void onSuccess();
    }
}
