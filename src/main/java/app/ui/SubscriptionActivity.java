/*
 * Base class that collects RxJava subscriptions in one CompositeSubscription and unsubscribes them
 * all in onStop. It also supplies a MenuHelper callback as its menu wrapper.
 */
package app.ui;

import android.view.Menu;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SubscriptionActivity extends BaseFragment {
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onStop() {
        super.onStop();
        // clear() unsubscribes everything but keeps the composite usable, so subscriptions added
        // after a restart still run.
        this.subscriptions.clear();
    }

    @Override
    public PanelListener createMenuWrapper(Menu menu) {
        return new MenuHelper.MenuHelperCallback(menu);
    }

    protected final void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    protected final void clearSubscriptions() {
        subscriptions.clear();
    }

    protected final boolean hasSubscriptions() {
        return subscriptions.hasSubscriptions();
    }
}
