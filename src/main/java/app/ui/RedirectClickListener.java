/*
 * Dialog button handler that opens the member zone settings screen, with the content redirect
 * action and slide animations, when member data has a VIP root; otherwise the click does nothing
 * here.
 */
package app.ui;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

final class RedirectClickListener implements DialogInterface.OnClickListener {
    private DetailActionHandler parent;

    RedirectClickListener(DetailActionHandler handler) {
        this.parent = handler;
    }

    @Override
    public final void onClick(DialogInterface dlg, int position) {
        // Reads memberWrapper through the handler's owner at click time, so it sees current member
        // data rather than that from when the dialog was built.
        if (this.parent.owner.memberWrapper.vipMemberRoot != null) {
            FragmentActivity activity = this.parent.owner.getActivity();
            Class clazz = MemberzoneSettingFragment.class;

            ActivityLauncher2 launcher = new ActivityLauncher2();
            launcher.targetClass = clazz;
            launcher.action = "com.torlanix.CONTENT_REDIRECT";
            launcher.enterAnim = R.anim.slide_in_right;
            launcher.exitAnim = R.anim.slide_out_right;
            launcher.launch(activity);
        }
    }
}
