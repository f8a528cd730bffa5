package app.ui;

import android.support.v4.app.FragmentActivity;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.data.model.login.LoginThirdPartyReturnCode;

import rx.subscriptions.CompositeSubscription;

/**
 * The third-party login of the login screen: the member's status for a third-party token, then
 * the login with it.
 */
public final class ThirdPartyLoginPresenter {
    private final FragmentActivity activity;
    private final ShopDataSource fragment;
    public Listener listener;
    public Callback callback;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    LoginThirdPartyReturnCode lastReturnCode;

    public ThirdPartyLoginPresenter(FragmentActivity activity, ShopDataSource fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** The app's login literal, as the member zone builds it. */
    static String decodeString(short first, short second, short third) {
        return LoginSession.getInstance().shopInfo.getDecodedString();
    }

    static void handleError(ThirdPartyLoginPresenter presenter) {
        presenter.fragment.hideProgress();
    }

    /** The answer of the login with a third-party member's token. */
    public interface Listener {
        void onLoginResult(LoginReturnCode result);
    }

    /** The third-party member's status. */
    public interface Callback {
        void onLoginSuccess(LoginThirdPartyReturnCode response);

        void onLoginRedirect(LoginThirdPartyReturnCode response);

        void onLoginError(LoginThirdPartyReturnCode response);

        void onLoginFailure(LoginThirdPartyReturnCode response);

        void onLoginRequested();
    }
}
