package app.ui;

import com.torlanix.login.models.ContentDirectToEvent;

/**
 * Content direct listener for {@link MemberLoginCallback}
 */
final class ContentDirectListener implements ApiCallbacks.ApiSuccessCallback
{
    private MemberLoginCallback owner;

    ContentDirectListener(MemberLoginCallback owner)
    {
        this.owner = owner;
    }

    /**
     * Every successful call posts a new ContentDirectToEvent to the app bus.
     */
    @Override
    public void onSuccess()
    {
        // Notify content direct action
        Analytics.getInstance().post(new ContentDirectToEvent());
    }
}
