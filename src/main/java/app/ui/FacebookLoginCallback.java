/*
 * Forwards Facebook login results to the manager's listener and does nothing when none is set.
 * After a success with no current profile, it creates a ProfileChangeTracker and stores it on the
 * manager, where destroy stops it.
 */
package app.ui;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginResult;

final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
	final FacebookManager manager;

	FacebookLoginCallback(FacebookManager facebookManager) {
		this.manager = facebookManager;
	}

	@Override
	public final void onSuccess(LoginResult loginResult) {
		if (manager.loginListener != null) {
			manager.loginListener.onSuccess();
			if (Profile.getCurrentProfile() == null) {
				manager.profileTracker = new ProfileChangeTracker(this);
			}
		}
	}

	@Override
	public final void onCancel() {
		if (manager.loginListener != null) {
			manager.loginListener.onCancel();
		}
	}

	@Override
	public final void onError(FacebookException exception) {
		if (manager.loginListener != null) {
			manager.loginListener.onError();
		}
	}
}
