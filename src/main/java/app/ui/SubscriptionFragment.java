/*
 * Fragment base that collects subscriptions through addSubscription and clears them in onStop.
 * onViewCreated and onDestroyView only call through to the superclass.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SubscriptionFragment extends BaseFragment {
    private CompositeSubscription subscriptions = new CompositeSubscription();

    protected final void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();

        // A request still running when the fragment stops is unsubscribed, so its callbacks do not
        // reach a stopped fragment, and new ones can still be added later.
        this.subscriptions.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
