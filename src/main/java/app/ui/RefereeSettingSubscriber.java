/*
 * Handles the referee-setting response for a LocationRefereeFragment. On API0001 it stores the
 * login requirement on the fragment and, while the fragment has a context, either opens login or
 * launches ContentRedirectActivity, passing the employee-column flag on both paths; every other
 * return code does nothing.
 */
package app.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.torlanix.data.model.referee.LocationRefereeSetting;

final class RefereeSettingSubscriber extends BaseSubscriber {
    private LocationRefereeFragment fragment;

    RefereeSettingSubscriber(LocationRefereeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object result) {
        LocationRefereeSetting data = (LocationRefereeSetting) result;
        // The return code string is matched by name against the ApiReturnCode values, and only
        // API0001 has a branch.
        switch (UserAgentInterceptor.findEnumByName(data.getReturnCode(), ApiReturnCode.values())) {
            case API0001:
                boolean isEmployeeColumnVisible = data.getIsEmployeeColumnVisible();
                boolean isRequireLogin = data.getIsRequireLogin();
                // This runs before the context check, so the flag is recorded even when the
                // fragment has no context and navigation is skipped.
                this.fragment.setNewRefereeLogin(isRequireLogin);
                if (this.fragment.getContext() != null) {
                    if (isRequireLogin) {
                        LoginNavigator.navigate(this.fragment.getActivity(), isEmployeeColumnVisible);
                    } else {
                        FragmentActivity activity = this.fragment.getActivity();
                        Bundle extras = new Bundle();
                        // Carries the same flag that the login path passes directly to
                        // LoginNavigator.
                        extras.putBoolean("com.torlanix.isshow.worker", isEmployeeColumnVisible);
                        ActivityLauncher2 launcher = new ActivityLauncher2();
                        launcher.targetClass = ContentRedirectActivity.class;
                        launcher.action = "com.torlanix.CONTENT_REDIRECT";
                        launcher.enterAnim = R.anim.screen_enter;
                        launcher.exitAnim = R.anim.screen_exit;
                        launcher.extras = extras;
                        launcher.launch(activity);
                    }
                }
                break;
            default:
        }
    }
}
