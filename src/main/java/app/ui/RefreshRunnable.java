/*
 * Runnable that calls refreshItems on the held LocationRefereeFragment each time it runs.
 */
package app.ui;

final class RefreshRunnable implements Runnable {
    private LocationRefereeFragment fragment;

    RefreshRunnable(LocationRefereeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.refreshItems();
    }
}
