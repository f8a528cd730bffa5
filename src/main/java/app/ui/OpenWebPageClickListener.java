package app.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

final class OpenWebPageClickListener implements View.OnClickListener
{
    private BaseFragment3 fragment;

    OpenWebPageClickListener(BaseFragment3 fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        FragmentActivity activity = fragment.getActivity();
        // The URL is read at click time, so it reflects the current value, not one captured when
        // the listener was made.
        String link = GsonHolder.getUrl();
        Bundle bundle = new Bundle();
        bundle.putString("com.torlanix.extra.url", link);
        // Opens WebPageFragment with the URL in the bundle.
        ActivityRequest request = ActivityRequest.of(WebPageFragment.class);
        request.bundle = bundle;
        request.start(activity);
    }
}
