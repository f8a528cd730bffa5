package app.ui;

/**
 * Whether the shop's own web login stands for the app's login extras: only when the shop has no
 * cookie domain of its own.
 */
public final class DialogHelper {
    private final String domain;

    public DialogHelper(String domain) {
        this.domain = domain;
    }

    public boolean isAvailable() {
        return domain == null || domain.isEmpty();
    }
}
