/*
 * Receives the fan page container from a stream, hides the owning fragment's loading state and
 * then shows the posts it carries.
 */
package app.ui;

import com.torlanix.data.model.fanpage.FBContainer;

final class FanPageSubscriber extends BaseSubscriber {
    private FanPageFragment owner;

    FanPageSubscriber(FanPageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onNext(Object o) {
        FBContainer fbContainer = (FBContainer) o;
        FanPageFragment.hideLoading(owner);
        FanPageFragment.showPosts(owner, fbContainer);
    }
}
