/*
 * Handles the referee-insert response: it hides the progress bar, stores the response on the
 * fragment and branches on the return code. API0001 saves the store name, and the clerk name when
 * present, to referee preferences, then finishes the activity and opens MainActivity with
 * clear-top and single-top flags and screen animations. API2002 skips saving and opens
 * MainActivity the same way. Any other code shows the insert-failed dialog, whose button repeats
 * the API0001 steps using the stored response.
 */
package app.ui;

import com.torlanix.MainActivity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.torlanix.data.model.referee.RefereeInsert;

final class InsertRefereeSubscriber extends BaseSubscriber {
    private InsertRefereeClickListener clickListener;

    public final void onNext(Object obj)
    {
        RefereeInsert refereeInsert = (RefereeInsert)obj;
        clickListener.fragment.progressBar.setVisibility(View.GONE);
        // Kept on the fragment because RefereeSuccessClickListener reads it later if the failure
        // dialog is confirmed.
        clickListener.fragment.refereeInsert = refereeInsert;
        RefereePreferences preferences;
        FragmentActivity activity;

        if(clickListener.fragment.refereeInsert != null)
        {
            if(ApiReturnCode.API0001.toString().equals(clickListener.fragment.refereeInsert.getReturnCode()))
            {
                preferences = clickListener.fragment.preferences;
                String refereeStoreName = clickListener.fragment.refereeInsert.getDatum().LocationName;
                // commit writes synchronously, so the store name is saved before the activity is
                // finished below.
                preferences.preferences.edit().putString("newrefereeStore", refereeStoreName).commit();
                if(clickListener.fragment.refereeInsert.getDatum().Name != null)
                {
                    preferences = clickListener.fragment.preferences;
                    String refereeClerkName = clickListener.fragment.refereeInsert.getDatum().Name;
                    preferences.preferences.edit().putString("newrefereeName", refereeClerkName).commit();
                }
                // finish does not detach the fragment at once, so the next line still gets the
                // activity to launch from.
                clickListener.fragment.getActivity().finish();
                activity = clickListener.fragment.getActivity();
                ActivityLauncher launcher = new ActivityLauncher();
                launcher.enterAnim = R.anim.screen_enter;
                launcher.exitAnim = R.anim.screen_exit;
                launcher.targetClass = MainActivity.class;
                launcher.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
                launcher.launch(activity);
                return;

            }

            else if (!ApiReturnCode.API2001.toString().equals(clickListener.fragment.refereeInsert.getReturnCode()) && ApiReturnCode.API2002.toString().equals(clickListener.fragment.refereeInsert.getReturnCode()))
            {
                clickListener.fragment.getActivity().finish();
                activity = clickListener.fragment.getActivity();
                ActivityLauncher launcher = new ActivityLauncher();
                launcher.enterAnim = R.anim.screen_enter;
                launcher.exitAnim = R.anim.screen_exit;
                launcher.targetClass = MainActivity.class;
                launcher.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
                launcher.launch(activity);
                return;
            }

            else
            {
                // Confirming this dialog still saves the stored response and opens MainActivity
                // through RefereeSuccessClickListener.
                RefereeEmployeeListFragment.showInsertFailedDialog(clickListener.fragment, clickListener.fragment.refereeInsert.getMessage());
            }
        }
    }

    InsertRefereeSubscriber(InsertRefereeClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
