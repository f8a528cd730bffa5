package app.ui;

/**
 * When run, calls toggleServiceReplyPush on the held fragment; keeps that fragment referenced until dropped.
 */
final class LocationCheckRunnable implements Runnable
{
    private LocationRefereeFragment fragment;

    LocationCheckRunnable(LocationRefereeFragment paramLocationRefereeFragment)
    {
        fragment = paramLocationRefereeFragment;
    }

    @Override
    public final void run()
    {
        fragment.toggleServiceReplyPush();
    }
}
