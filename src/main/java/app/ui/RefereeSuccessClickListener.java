/*
 * Confirm handler for the insert-failed dialog. It saves the store name, and the clerk name when
 * present, from the fragment's last insert response into referee preferences, then finishes the
 * activity and starts MainActivity with clear-top and single-top flags and the screen animations.
 * It performs the same steps as the API0001 branch of InsertRefereeSubscriber.
 */
package app.ui;

import com.torlanix.MainActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

final class RefereeSuccessClickListener implements DialogInterface.OnClickListener
{
    private RefereeEmployeeListFragment fragment;

    public final void onClick(DialogInterface dialog, int which)
    {

        RefereePreferences preferences = this.fragment.preferences;
        // Relies on refereeInsert having been set by InsertRefereeSubscriber before the dialog was
        // shown.
        String refereeStoreName = this.fragment.refereeInsert.getDatum().LocationName;
        preferences.preferences.edit().putString("newrefereeStore", refereeStoreName).commit();

        if (this.fragment.refereeInsert.getDatum().Name != null)
        {
            preferences = this.fragment.preferences;
            String refereeClerkName = this.fragment.refereeInsert.getDatum().Name;


            preferences.preferences.edit().putString("newrefereeName", refereeClerkName).commit();
        }

        this.fragment.getActivity().finish();

        FragmentActivity activity = this.fragment.getActivity();
        ActivityLauncher launcher = new ActivityLauncher();

        launcher.enterAnim = R.anim.screen_enter;
        launcher.exitAnim = R.anim.screen_exit;
        launcher.targetClass = MainActivity.class;
        launcher.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;


        launcher.launch(activity);
    }


    RefereeSuccessClickListener(RefereeEmployeeListFragment fragment)
    {
        this.fragment = fragment;
    }
}
