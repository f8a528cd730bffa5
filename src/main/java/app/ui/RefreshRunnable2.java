package app.ui;

/**
 * Posting this runs togglePromotionPush on the held fragment, which stays referenced while the runnable
 * lives.
 */
final class RefreshRunnable2 implements Runnable
{
    private LocationRefereeFragment fragment;

    RefreshRunnable2(LocationRefereeFragment paramLocationRefereeFragment)
    {
        fragment = paramLocationRefereeFragment;
    }

    @Override
    public final void run()
    {
        fragment.togglePromotionPush();
    }
}
