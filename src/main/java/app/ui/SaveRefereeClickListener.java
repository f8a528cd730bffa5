/*
 * Dialog button handler that saves the referee insert result the owner already holds and returns
 * to MainActivity. It writes the location name, and the name when it is non-null, to preferences,
 * then finishes the activity and starts MainActivity with clear-top and single-top flags.
 */
package app.ui;

import com.torlanix.MainActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

final class SaveRefereeClickListener implements DialogInterface.OnClickListener {

	private ContentRedirectActivity owner;

	SaveRefereeClickListener(final ContentRedirectActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		// refereeInsert and its datum must already be set, as RefereeInsertSubscriber does before
		// this dialog can be used.
		this.owner.store.preferences.edit().putString("newrefereeStore",
				this.owner.refereeInsert.getDatum().LocationName).commit();

		if (this.owner.refereeInsert.getDatum().Name != null) {
			this.owner.store.preferences
					.edit()
					.putString("newrefereeName",
							this.owner.refereeInsert.getDatum().Name).commit();
		}

		this.owner.getActivity().finish();
        final FragmentActivity activity = this.owner.getActivity();
        final ActivityLauncher launcher = new ActivityLauncher();
        launcher.enterAnim = R.anim.screen_enter;
        launcher.exitAnim = R.anim.screen_exit;
        launcher.targetClass = MainActivity.class;
        launcher.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        launcher.launch(activity);
	}

}
