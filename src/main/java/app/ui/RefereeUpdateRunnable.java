package app.ui;

/**
 * When run, calls togglePriceDropPush on the held fragment; keeps that fragment referenced until dropped.
 */
final class RefereeUpdateRunnable implements Runnable
{
    private LocationRefereeFragment fragment;

    RefereeUpdateRunnable(LocationRefereeFragment paramLocationRefereeFragment)
    {
        fragment = paramLocationRefereeFragment;
    }

    @Override
    public final void run()
    {
        fragment.togglePriceDropPush();
    }
}
