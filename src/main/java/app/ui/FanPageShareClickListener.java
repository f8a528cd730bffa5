/*
 * Share-button handler that posts a share event carrying this post's fan page data to the shared
 * analytics instance on each click.
 */
package app.ui;

import android.view.View;

import com.torlanix.data.model.fanpage.FBData;

final class FanPageShareClickListener implements View.OnClickListener {

    private FanPageViewHolder owner;
    private FBData data;

    FanPageShareClickListener(FanPageViewHolder owner, FBData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        Analytics.getInstance().post(new FanPageEvent(data, FanPageEvent.ACTION_SHARE));
    }
}
