/*
 * A login screen fragment offering phone-number login with verification, two third-party login
 * buttons and a VIP benefits request; when a helper check fails, it also loads third-party auth
 * info and a login ad banner. It builds four presenters in onCreate, each handed this fragment as
 * its view. Their results arrive through the FragmentCallback methods, which open dialogs or push
 * further fragments via registerFragment. The shared LoginSession user is registered in onStart,
 * unregistered in onStop and destroyed in onDestroy, and onPause clears every presenter's
 * subscriptions. Handlers named in the event-bus style react to login and redirect events.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.login.models.ContentDirectToEvent;
import com.torlanix.login.models.NewLoginEvent;
import com.torlanix.login.models.ThirdPartyLoginEvent;
import com.torlanix.retrofit.TorlaNixApiClient;

public class ShopDataSource extends BaseFragment2 implements FragmentCallback {
    ImageView adImageView;
    /**
     * Loads the VIP benefits, the third-party auth info and the ad layout template; onCreateView
     * sets a listener on it before each request.
     */
    MainPageDataLoader adPresenter;
    LoginAppButton loginModeButton;
    /**
     * Verifies the typed phone number through VerificationApiImpl; loginWithPhone hands it the raw
     * input text.
     */
    VerifyPresenter nameTextPresenter;
    String pendingPhone;
    /**
     * The token passed to session.user.requestLogin when ThirdPartyLoginCallback.onLoginRequested
     * runs.
     */
    String pendingToken;
    NumberInputView phoneInputView;
    private ObservableScrollView listView;
    /**
     * Built in onCreate around the session user's token at that moment; each NewLoginEvent shows
     * it the current token again.
     */
    private VerifyPresenter tokenPresenter;
    ThirdPartyLoginPresenter thirdPartyPresenter;
    /**
     * Both host interfaces are taken in onAttach only if the activity implements them, so either
     * field may be null.
     */
    InputResolver inputResolver;
    TemplateSelectedListener templateListener;

    public interface InputResolver {
        String resolve(String prompt);
    }

    public interface TemplateSelectedListener {
        void onTemplateSelected(LayoutTemplateData template);
    }
    /**
     * The window's soft-input mode from before onStart changed it. onPause writes it back, so the
     * change lasts only while this fragment is started.
     */
    private int savedSoftInputMode;

    /**
     * Logs a third-party member in with the given token. The listener goes on the presenter before
     * the request is subscribed, so it is in place before any result can arrive, and the
     * presenter's own subscriber handles the response. Nothing runs once the fragment is detached,
     * because getActivity() then returns null.
     */
    void loginThirdPartyMember(String token) {
        if (getActivity() != null) {
            ThirdPartyLoginPresenter presenter = this.thirdPartyPresenter;
            ThirdPartyLoginPresenter.Listener listener = new ThirdPartyLoginListener(this);
            presenter.listener = listener;
            TorlaNixApiClient.loginThirdpartyMember(token, 357,
                    "AndroidApp", "Mobile",
                    ThirdPartyLoginPresenter.decodeString((short) 0, (short) 0, (short) 0).intern())
                    .subscribe(new LoginThirdPartySubscriber(presenter));
        }
    }

    /**
     * Starts phone login. Each of the three ToastHolder lookups tolerates a missing toast, and the
     * cart state is flagged through MemberState when a cart exists. Only then is the typed number
     * handed to nameTextPresenter for verification.
     */
    void loginWithPhone() {
        this.phoneInputView.updateMask();
        ToastHolder startHolder = ToastHolder.getInstance();
        if (startHolder.toast != null) {
            long startTime = startHolder.toast.getStartTimestamp() / 1000L;
        }
        ToastHolder endHolder = ToastHolder.getInstance();
        if (endHolder.toast != null) {
            long endTime = endHolder.toast.getEndTimestamp() / 1000L;
        }
        ToastHolder toastHolder = ToastHolder.getInstance();
        String category = getString(R.string.app_member_logining);
        String action = getString(R.string.app_member_login_start);
        String label = getString(R.string.app_member_login_phone);
        if (toastHolder.toast != null) {
            toastHolder.toast.show(category, action, label);
        }
        MemberState memberState = MemberState.getInstance();
        if (memberState.cart != null) {
            memberState.cart.setTorlaNixLogin();
        }
        // The raw field text is sent as is, so an empty field sends an empty string.
        String phone = this.phoneInputView.editText.getText().toString();
        this.nameTextPresenter.requestVerify(phone);
    }

    /**
     * A factory that attaches an empty arguments Bundle, so getArguments() is non-null;
     * onSendCodeClick builds an instance the same way.
     */
    public static ShopDataSource newInstance() {
        ShopDataSource fragment = new ShopDataSource();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Caches the host as a FragmentActivity, which throws ClassCastException for any other
     * Activity, then picks up the optional host interfaces.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (FragmentActivity) activity;
        if (this.activity instanceof InputResolver) {
            this.inputResolver = (InputResolver) this.activity;
        }
        if (this.activity instanceof TemplateSelectedListener) {
            this.templateListener = (TemplateSelectedListener) this.activity;
        }
    }

    /**
     * Needs this.activity from onAttach. The token presenter captures the session user's token
     * now, or null when there is no user, and later sees new values only through NewLoginEvent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.nameTextPresenter = new VerifyPresenter(this.activity, this, new VerificationApiImpl());
        LoginSession session = LoginSession.getInstance();
        String str = session.user != null ? session.user.getToken() : null;
        this.tokenPresenter = new VerifyPresenter(this.activity, this, new TokenSource(str));
        this.adPresenter = new MainPageDataLoader(this.activity, this);
        this.thirdPartyPresenter = new ThirdPartyLoginPresenter(this.activity, this);
    }

    /**
     * Inflates the login layout and always requests VIP benefits. The auth info, ad image and
     * layout template setup run only when dialogHelper.isAvailable() is false; otherwise
     * adImageView stays null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cv_login, container, false);

        phoneInputView = (NumberInputView) view.findViewById(R.id.login_phone_input);
        // Built from the cookie domain provider's current domain; its availability decides the
        // branch below.
        DialogHelper dialogHelper = new DialogHelper(CookieDomainProvider.getInstance().domain);

        listView = (ObservableScrollView) view.findViewById(R.id.login_buttons_layout);
        listView.setOnScrollListener(new ShopScrollListener(this));

        MainPageDataLoader presenter = this.adPresenter;
        // The benefits listener is installed before subscribing, so the presenter's subscriber has
        // a target when the result arrives.
        presenter.benefitsListener = new VipBenefitsHandler(this);
        TorlaNixApiClient.getVipMemberBenefits(357)
                .subscribe(new VipMemberSubscriber2(presenter));
        if (!dialogHelper.isAvailable()) {
            MainPageDataLoader loader = this.adPresenter;
            loader.authListener = new ThirdPartyAuthListener(this);
            // The auth listener is set in either case, but the auth info request is made only when
            // CookieDomainProvider.isEnabled() is true.
            if (CookieDomainProvider.isEnabled()) {
                TorlaNixApiClient.getShopThirdpartyAuthInfo(357, "Mobile")
                        .subscribe(new ThirdPartyAuthSubscriber(loader));
            }

            adImageView = (ImageView) view.findViewById(R.id.ad_image);
            adImageView.setOnClickListener(new MemberZoneBannerClickListener(this));

            MainPageDataLoader adLoader = adPresenter;
            adLoader.layoutListener = new LayoutTemplateListener(this);
            // This subscription goes into the loader's subscriptions, which onPause clears; the
            // benefits and auth requests above are not added to it.
            adLoader.subscriptions.add(
                    TorlaNixApiClient.getLayoutTemplateData(357, "SpLoginAdMobile__")
                            .subscribe(new ContentListSubscriber(adLoader)));
        }
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        ProgressDialogHolder showHolder = ProgressDialogHolder.getInstance();
        if (showHolder.delegate != null) {
            showHolder.delegate.show();
        }
        ProgressDialogHolder hideHolder = ProgressDialogHolder.getInstance();
        if (hideHolder.delegate != null) {
            hideHolder.delegate.hide();
        }
        ProgressDialogHolder cancelHolder = ProgressDialogHolder.getInstance();
        if (cancelHolder.delegate != null) {
            cancelHolder.delegate.cancel();
        }
    }

    /**
     * Runs after onCreateView has returned the view, so getView() is non-null here. Wires the
     * login buttons, the footer listeners and the phone input.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ToastHolder toastHolder = ToastHolder.getInstance();
        String screenName = getString(R.string.cv_login_shop_error);
        if (toastHolder.toast != null) {
            toastHolder.toast.showMessage(screenName);
        }

        View view = this.getView();
        LoginAppButton lineButton = (LoginAppButton) view.findViewById(R.id.login_line_button);
        LoginAppButton facebookButton = (LoginAppButton) view.findViewById(R.id.login_facebook_button);
        this.loginModeButton = (LoginAppButton) view.findViewById(R.id.login_phone_button);
        // PhoneEditListener serves both this button's clicks and, below, the phone input's edit
        // events.
        this.loginModeButton.setOnClickListener(new PhoneEditListener(this));

        MemberFooterView memberFooterView = (MemberFooterView) view.findViewById(R.id.login_member_footer);
        memberFooterView.setMemberRightListener(new MemberRightClickListener(this));
        memberFooterView.setPrivacyListener(new PrivacyClickListener(this));

        phoneInputView.setOnEditListener(new PhoneEditListener(this));
        phoneInputView.setNumberNoMask();

        // Each third-party button gets its login mode, built from the host activity, before its
        // click listener, which is built from this fragment.
        facebookButton.setLoginAppMode(new FacebookLoginAppMode(this.activity));
        facebookButton.setOnClickListener(new FacebookLoginClickListener(this));

        lineButton.setLoginAppMode(new LineLoginAppMode(this.activity));
        lineButton.setOnClickListener(new LineLoginClickListener(this));
    }

    /**
     * Checks third-party registration status for the session access token and routes the outcome
     * through ThirdPartyLoginCallback. With an empty token, it calls onLoginRequested directly.
     * The callback is assigned before either path runs, and nothing happens while the fragment is
     * detached.
     */
    final void refreshAccounts() {
        if (getActivity() != null) {
            ThirdPartyLoginPresenter presenter = this.thirdPartyPresenter;
            ThirdPartyLoginPresenter.Callback callback = new ThirdPartyLoginCallback(this);
            presenter.callback = callback;
            // accessToken must be non-null. ThirdPartyLoginCallback.onLoginError resets it to an
            // empty string, so after an error the next refresh takes the branch that asks the
            // session user to log in with pendingToken.
            if (!LoginSession.getInstance().accessToken.isEmpty()) {
                presenter.callback = callback;
                TorlaNixApiClient.getThirdpartyMemberRegisterStatusWithToken(357, LoginSession.getInstance().accessToken)
                        .subscribe(new LoginThirdPartyCallback(presenter));
            } else if (presenter.callback != null) {
                presenter.callback.onLoginRequested();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getActivity().getWindow();
        // Saved first so onPause can restore it after the next line changes the mode.
        this.savedSoftInputMode = window.getAttributes().softInputMode;
        window.setSoftInputMode(3);
        LoginSession session = LoginSession.getInstance();
        // Registering here pairs with unregister in onStop; without a session user, neither
        // happens.
        if (session.user != null) {
            session.user.register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().getWindow().setSoftInputMode(this.savedSoftInputMode);
        // After the soft-input mode is restored, the subscriptions held by each of the four
        // presenters are cleared while the fragment is paused.
        this.nameTextPresenter.subscriptions.clear();
        this.tokenPresenter.subscriptions.clear();
        this.thirdPartyPresenter.subscriptions.clear();
        this.adPresenter.subscriptions.clear();
        // Hides the keyboard using the phone input's window token; this.activity is the host
        // cached in onAttach.
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService("input_method");
        inputMethodManager.hideSoftInputFromWindow(this.phoneInputView.getWindowToken(), 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        LoginSession session = LoginSession.getInstance();
        if (session.user != null) {
            session.user.unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // By now onStop has unregistered this fragment. destroy is called on the shared session
        // user itself, not just on this fragment's link to it.
        LoginSession session = LoginSession.getInstance();
        if (session.user != null) {
            session.user.destroy();
        }
    }

    @Override
    public final void showProgress() {
        // Progress display goes through the ShareManager holder's listener; with no listener set,
        // nothing is shown or hidden.
        ShareManager loadingHolder = ShareManager.getInstance();
        if (loadingHolder.listener != null) {
            loadingHolder.listener.show();
        }
    }

    @Override
    public final void onLoadError() {
        hideProgress();
    }

    @Override
    public final void hideProgress() {
        ShareManager loadingHolder = ShareManager.getInstance();
        if (loadingHolder.listener != null) {
            loadingHolder.listener.hide();
        }
    }

    @Override
    public final void showErrorDialog(String message) {
        // The shake runs first. DelayedDialogListener shows the message as a dialog only after the
        // animation ends, and only if the fragment is still attached.
        this.phoneInputView.shakeWithListener(new DelayedDialogListener(this, message));
    }

    @Override
    public final void showConfirmDialog(String phone) {
        // Shows the given phone text for confirmation, with SubmitTextClickListener handling the
        // confirm button. The call is skipped while detached.
        if (getActivity() != null) {
            DialogHelper3.show(this.activity, "", phone, "確認", new SubmitTextClickListener(this), "取消", null, null);
        }
    }

    @Override
    public final void submitPhoneInput() {
        DialogPresenter dialog = DialogPresenter.create(this.phoneInputView.editText.getText().toString());
        registerFragment(dialog);
    }

    @Override
    public final void sendVerifyCode(String message, boolean allowRetry) {
        // The dialog gets the current phone text, the message and allowRetry; its two other
        // arguments are fixed.
        DialogOwner dialog = DialogOwner.create(this.phoneInputView.editText.getText().toString(), message, false, allowRetry, "");
        registerFragment(dialog);
    }

    @Override
    public final void showConfirmDialog(String message, VerifyPresenter presenter) {
        // The confirm listener carries the given presenter so its click can reach that presenter.
        // Cancel goes to OwnerDismissClickListener, and the labels come from string resources
        // rather than literals.
        if (getActivity() != null) {
            DialogHelper3.show(this.activity, "", message,
                    this.activity.getString(R.string.shop_error_dialog_confirm),
                    new VerifyCallbackHolder(this, presenter),
                    this.activity.getString(R.string.shop_error_dialog_cancel),
                    new OwnerDismissClickListener(this), null);
        }
    }

    @Override
    public final void showAlert(String message) {
        if (getActivity() != null) {
            DialogHelper3.show(this.activity, "", message, "確認", new ShareModeListener(this), "取消", null, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoginSession session = LoginSession.getInstance();
        // Every activity result is forwarded to the session user when one exists.
        if (session.user != null) {
            session.user.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void submitPayload(String payload) {
        VerifyFragment fragment = VerifyFragment.newInstance(payload);
        registerFragment(fragment);
    }

    /**
     * Pushes a new instance of this fragment with empty arguments, built the same way as
     * newInstance().
     */
    @Override
    public final void onSendCodeClick() {
        ShopDataSource fragment = new ShopDataSource();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        registerFragment(fragment);
    }

    public void onEventMainThread(NewLoginEvent event) {
        StringBuilder sb = new StringBuilder();
        sb.append(" ---> ").append("onEventMainThread: ").append(getClass().getName());
        Throwable throwable = new Throwable();
        throwable.getStackTrace();
        // The session user handles the event first. Then the token presenter is shown the user's
        // current token, or null when there is no user.
        LoginSession session = LoginSession.getInstance();
        if (session.user != null) {
            session.user.handleLoginEvent(event);
        }
        VerifyPresenter presenter = this.tokenPresenter;
        String token = LoginSession.getInstance().user != null
                ? LoginSession.getInstance().user.getToken() : null;
        presenter.showToken(token);
    }

    public void onEventMainThread(ContentDirectToEvent event) {
        StringBuilder sb = new StringBuilder();
        sb.append(" ---> ").append("onEventMainThread: ").append(getClass().getName());
        Throwable throwable = new Throwable();
        throwable.getStackTrace();
        // The timestamp is divided by 1000 with integer division, so 1500 becomes 1. With no toast
        // it is 0, and then no toast is shown either.
        long timestamp = ToastHolder.getInstance().toast != null
                ? ToastHolder.getInstance().toast.getTimestamp() / 1000L : 0L;
        boolean isAppMember = MemberState.getInstance().cart != null
                ? MemberState.getInstance().cart.isTorlaNixLogin() : false;
        // The app-login flag takes priority. The new-member button text is used only when that
        // flag is false and the cart's second login flag is true; with neither, no toast is shown.
        if (isAppMember) {
            ToastHolder toastHolder = ToastHolder.getInstance();
            if (toastHolder.toast != null) {
                toastHolder.toast.showWithTime(
                        getString(R.string.app_member_logining),
                        getString(R.string.app_member_logining_content),
                        getString(R.string.app_member_logining_cart_btn),
                        timestamp);
            }
        } else {
            boolean isAppNewMember = MemberState.getInstance().cart != null
                    ? MemberState.getInstance().cart.isFacebookLogin() : false;
            if (isAppNewMember) {
                ToastHolder toastHolder = ToastHolder.getInstance();
                if (toastHolder.toast != null) {
                    toastHolder.toast.showWithTime(
                            getString(R.string.app_member_logining),
                            getString(R.string.app_member_logining_content),
                            getString(R.string.app_new_member_logining_cart_btn),
                            timestamp);
                }
            }
        }
        // Registration with the dispatcher config happens on every such event, whether or not a
        // toast was shown.
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        if (dispatcher.config != null) {
            dispatcher.config.register(this);
        }
    }

    public void onEventMainThread(ThirdPartyLoginEvent event) {
        StringBuilder sb = new StringBuilder();
        sb.append(" ---> ").append("onEventMainThread ThirdPartyLogin: ").append(getClass().getName());
        Throwable throwable = new Throwable();
        throwable.getStackTrace();
        // The session user handles the event, then refreshAccounts re-checks registration with the
        // current session access token.
        LoginSession session = LoginSession.getInstance();
        if (session.user != null) {
            session.user.handleLoginEvent(event);
        }
        refreshAccounts();
    }
}
