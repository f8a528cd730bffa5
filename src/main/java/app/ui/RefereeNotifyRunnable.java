package app.ui;

/**
 * When run, calls toggleECouponPush on the held fragment; keeps that fragment referenced until dropped.
 */
final class RefereeNotifyRunnable implements Runnable
{
    private LocationRefereeFragment fragment;

    RefereeNotifyRunnable(LocationRefereeFragment paramLocationRefereeFragment)
    {
        fragment = paramLocationRefereeFragment;
    }

    @Override
    public final void run()
    {
        fragment.toggleECouponPush();
    }
}
