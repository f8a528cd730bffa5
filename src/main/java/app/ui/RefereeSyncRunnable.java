package app.ui;

/**
 * When run, calls toggleTradesOrderPush on the held fragment; keeps that fragment referenced until dropped.
 */
final class RefereeSyncRunnable implements Runnable
{
    private LocationRefereeFragment fragment;

    RefereeSyncRunnable(LocationRefereeFragment paramLocationRefereeFragment)
    {
        fragment = paramLocationRefereeFragment;
    }

    @Override
    public final void run()
    {
        fragment.toggleTradesOrderPush();
    }
}
