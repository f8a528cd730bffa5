package app.ui;

/**
 * Runnable that moves the given fragment into RefereeState.PROMOTION when it runs.
 */
final class ShowStateRunnable implements Runnable {
    private LocationRefereeFragment fragment;

    ShowStateRunnable(LocationRefereeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        LocationRefereeFragment.showState(this.fragment, LocationRefereeFragment.RefereeState.PROMOTION);
    }
}
