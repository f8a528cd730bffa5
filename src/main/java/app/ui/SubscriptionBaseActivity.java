/*
 * Gives BaseActivity2 subclasses one CompositeSubscription, which addSubscription fills.
 */
package app.ui;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * base class whose added subscriptions are cleared in onStop
 */
public class SubscriptionBaseActivity extends BaseActivity2 {
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onStop() {
        super.onStop();
        // clear() rather than unsubscribe() keeps the composite open for subscriptions added after
        // the activity starts again.
        this.subscriptions.clear();
    }

    protected final void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
