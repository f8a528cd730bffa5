/*
 * Click handler that opens the member zone settings screen from the clicked view's context. It
 * uses the content-redirect action and a slide-in-right, slide-out-left animation pair.
 */
package app.ui;

import android.content.Context;
import android.view.View;

final class MemberCardClickListener implements View.OnClickListener
{
    private MemberCardViewHolder holder;

    MemberCardClickListener(MemberCardViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v)
    {
        Context context = v.getContext();
        ActivityLauncher2 activityLauncher2 = new ActivityLauncher2();
        activityLauncher2.targetClass = MemberzoneSettingFragment.class;
        activityLauncher2.action = "com.torlanix.CONTENT_REDIRECT";
        activityLauncher2.enterAnim = R.anim.slide_in_right;
        activityLauncher2.exitAnim = R.anim.slide_out_left;
        activityLauncher2.launch(context);
    }
}
