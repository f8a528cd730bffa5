/*
 * Opens the profile screen on click by starting an ActivityRequest for ProfileFragment with an
 * empty Bundle.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * onClick 事件
 */
final class ProfileClickListener implements View.OnClickListener
{
    private ProfileHolder holder;

    ProfileClickListener(ProfileHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        // The context is read from the holder at click time, not at construction.
        Context context = this.holder.context;
        Bundle bundle = new Bundle();
        ActivityRequest request = ActivityRequest.create(ProfileFragment.class);
        request.extras = bundle;
        request.start(context);
    }
}
