/*
 * Handles the referee insert response: hides the fragment's progress bar, stores the result on the
 * fragment and acts on its return code. On API0001 it saves the returned location name, and the
 * name when present, to preferences, then finishes the activity and opens MainActivity. API2001
 * shows the server message as a register error. API2002 opens MainActivity without saving. Any
 * other code, or a null result, does nothing more.
 */
package app.ui;

import com.torlanix.MainActivity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.torlanix.data.model.referee.RefereeInsert;

final class RefereeInsertSubscriber extends BaseSubscriber {

	private NewRefereeLoginClickListener parent;

	RefereeInsertSubscriber(final NewRefereeLoginClickListener parent) {

		this.parent = parent;
	}

	@Override
	public final void onNext(final Object result) {

		final RefereeInsert result2 = (RefereeInsert) result;
		// Hidden before the null check, so the bar clears for every emitted result.
		this.parent.fragment.progressBar.setVisibility(View.GONE);
		this.parent.fragment.refereeInsert = result2;
		if (this.parent.fragment.refereeInsert != null) {
			if (ApiReturnCode.API0001.toString().equals(this.parent.fragment.refereeInsert.getReturnCode())) {

				// commit writes synchronously, so both values are stored before the activity
				// closes.
				this.parent.fragment.store.preferences.edit().putString("newrefereeStore",
						this.parent.fragment.refereeInsert.getDatum().LocationName).commit();

				if (this.parent.fragment.refereeInsert.getDatum().Name != null) {
					this.parent.fragment.store.preferences.edit().putString("newrefereeName",
							this.parent.fragment.refereeInsert.getDatum().Name).commit();
				}

				// finish only schedules the close, so the activity is still there to start
				// MainActivity; CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward
				// and clears what sits above it.
				this.parent.fragment.getActivity().finish();
                final FragmentActivity activity = this.parent.fragment.getActivity();
                final ActivityLauncher launcher = new ActivityLauncher();
                launcher.enterAnim = R.anim.screen_enter;
                launcher.exitAnim = R.anim.screen_exit;
                launcher.targetClass = MainActivity.class;
                launcher.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
                launcher.launch(activity);


			} else if (ApiReturnCode.API2001.toString().equals(this.parent.fragment.refereeInsert.getReturnCode())) {
				ContentRedirectActivity.showRegisterError(this.parent.fragment,
						this.parent.fragment.refereeInsert.getMessage());
			} else if (ApiReturnCode.API2002.toString().equals(this.parent.fragment.refereeInsert.getReturnCode())) {
				// Same navigation as API0001 but without writing anything to preferences.
				this.parent.fragment.getActivity().finish();
                final FragmentActivity activity = this.parent.fragment.getActivity();
                final ActivityLauncher launcher = new ActivityLauncher();
                launcher.enterAnim = R.anim.screen_enter;
                launcher.exitAnim = R.anim.screen_exit;
                launcher.targetClass = MainActivity.class;
                launcher.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
                launcher.launch(activity);
			}
		}
	}
}
