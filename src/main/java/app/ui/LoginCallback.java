/*
 * Reacts to the outcome of a login on behalf of HomeActivity. Success posts a NewLoginEvent to
 * analytics and a profile change shows the login toast. Cancel and error both hide the progress
 * indicator and show the login error dialog.
 */
package app.ui;

import com.torlanix.login.models.NewLoginEvent;

public final class LoginCallback implements FacebookManager.LoginListener {

    private HomeActivity owner;

    LoginCallback(HomeActivity homeActivity){
        this.owner = homeActivity;
    }

    @Override
    public final void onSuccess() {
        Analytics.getInstance().post(new NewLoginEvent());
    }

    @Override
    public final void onCancel() {
        ShareManager shareManager = ShareManager.getInstance();
        // The progress indicator is hidden only when a ShareManager listener is registered; the
        // error dialog is shown either way.
        if (shareManager.listener != null) {
            shareManager.listener.hide();
        }
        HomeActivity.showMessageDialog(owner, owner.getString(R.string.login_error));
    }

    @Override
    public final void onProfileChanged() {
        HomeActivity.showLoginToast(owner);
    }

    @Override
    public final void onError() {
        ShareManager shareManager = ShareManager.getInstance();
        if (shareManager.listener != null) {
            shareManager.listener.hide();
        }
        HomeActivity.showMessageDialog(owner, owner.getString(R.string.login_error));
    }
}
