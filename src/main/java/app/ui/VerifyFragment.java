/*
 * Screen for entering a number and requesting a verification code. It is driven by a
 * VerifyPresenter created in onCreate with the logged-in user's token and the verify type.
 * onActivityCreated wires up the number input and the next button, and the VerifyCallback methods
 * show dialogs and progress and register the next fragment. Between onStart and onStop the
 * fragment is registered on the session's user to receive NewLoginEvent. onResume opens the
 * keyboard, and onPause clears the presenter's subscriptions and hides the keyboard.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlanix.login.models.NewLoginEvent;

public class VerifyFragment extends BaseFragment2 implements VerifyCallback {

    NumberInputView numberInput;

    VerifyPresenter presenter;

    private String verifyType;

    public static VerifyFragment newInstance(String verifyType) {
        VerifyFragment instance = new VerifyFragment();
        Bundle b = new Bundle();
        // The type is stored under the same key onCreate reads.
        b.putString("verifyType", verifyType);
        instance.setArguments(b);
        return instance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is stored here so onCreate, which runs after onAttach, can hand it to the
        // presenter. A host that isn't a FragmentActivity makes this cast throw.
        this.activity = (FragmentActivity) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Bundle extras = getArguments();

        if (extras != null) {
            String type = extras.getString("verifyType");
            // Only a non-blank type is taken. A missing, empty or whitespace-only value, such as "
            // ", falls back to "Register" below.
            if (type != null && !"".equals(type.trim())) {
                this.verifyType = extras.getString("verifyType");
            }
        }

        String current = this.verifyType;
        if (current == null || "".equals(current.trim())) {
            this.verifyType = "Register";
        }

        LoginSession session = LoginSession.getInstance();
        // The token is null when no user is logged in.
        this.presenter = new VerifyPresenter(this.activity, this,
                new VerifyRequest(session.user != null ? session.user.getToken() : null, this.verifyType));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.verify_fragment, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        ShoppingCartManager showManager = ShoppingCartManager.getInstance();
        // The three cart listener calls run in the order show, update, dismiss; each is skipped
        // when no listener is registered.
        if (showManager.listener != null) {
            showManager.listener.showShoppingCartCountView();
        }
        ShoppingCartManager updateManager = ShoppingCartManager.getInstance();
        if (updateManager.listener != null) {
            updateManager.listener.updateShoppingCartCount();
        }
        ShoppingCartManager dismissManager = ShoppingCartManager.getInstance();
        if (dismissManager.listener != null) {
            dismissManager.listener.dismissShoppingCartCountView();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        TitleManager titleManager = TitleManager.getInstance();
        String title = getString(R.string.verify_title);
        // The title is set only when a title listener is registered.
        if (titleManager.listener != null) {
            titleManager.listener.setTitle(title);
        }

        View view = this.getView();

        // Set input layout
        this.numberInput = (NumberInputView) view.findViewById(R.id.view_number_input);
        // numberInput is assigned here, before onResume and onPause use it.
        this.numberInput.setNumberNoMask();

        // Set the app button
        LoginAppButton nextButton = (LoginAppButton) view.findViewById(R.id.view_login_app_button);
        nextButton.setLoginAppMode(new NextStepButton(this.activity));
        // Clicks on the next button go to a LoginButtonClickListener holding this fragment.
        nextButton.setOnClickListener(new LoginButtonClickListener(this));
    }

    @Override
    public final void sendVerifyCode(String verifyType, boolean called) {
        // Uses the number currently typed in the input, together with the given verify type and
        // called flag.
        registerFragment(DialogOwner.create(this.numberInput.editText.getText().toString(), verifyType, false, called, ""));
    }

    @Override
    public final void showConfirmDialog(String msg, VerifyPresenter presenter) {
        Context context = this.activity;
        // The confirm button passes the presenter to ShowConfirmListener, and cancel goes to
        // CancelClickListener.
        DialogHelper3.show(context,
                "",
                msg,
                context.getString(R.string.confirm), new ShowConfirmListener(this, presenter),
                context.getString(R.string.cancel), new CancelClickListener(this),
                null);
    }

    @Override
    public final void showErrorDialog(String message) {
        // The button labels here are fixed literals rather than string resources, and the negative
        // button has no listener.
        DialogHelper3.show(this.activity,
                "",
                message,
                "確認",
                new ErrorConfirmListener(this),
                "取消",
                null, null);
        // The input shakes as the dialog opens, and an AnimatorListener holding this fragment
        // receives the animation's events.
        this.numberInput.shakeWithListener(new AnimatorListener(this));
    }

    @Override
    public final void showAlert(String message) {
        DialogHelper3.show(this.activity,
                "",
                message,
                "確認",
                new AlertConfirmListener(this),
                "取消",
                null, null);
    }

    @Override
    public final void showProgress() {
        ShareManager shareManager = ShareManager.getInstance();
        // Progress is shown only through a registered ShareManager listener; with none, this does
        // nothing.
        if (shareManager.listener != null) {
            shareManager.listener.show();
        }
    }

    @Override
    public final void hideProgress() {
        ShareManager shareManager = ShareManager.getInstance();
        if (shareManager.listener != null) {
            shareManager.listener.hide();
        }
    }

    @Override
    public final void onSendCodeClick() {
        // Takes the same registerFragment path as sendVerifyCode, with a new ShopDataSource.
        registerFragment(ShopDataSource.newInstance());
    }

    @Override
    public void onStart() {
        super.onStart();
        LoginSession session = LoginSession.getInstance();
        if (session.user != null) {
            // Registration ends in onStop, so events arrive only while the fragment is started.
            session.user.register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NumberInputView input = this.numberInput;
        // The keyboard task runs 100 ms after resume rather than at once.
        input.handler.postDelayed(input.showKeyboardTask, 100L);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter's subscriptions are cleared each time the fragment pauses.
        this.presenter.subscriptions.clear();
        this.numberInput.hideKeyboard();
    }

    @Override
    public void onStop() {
        super.onStop();
        LoginSession session = LoginSession.getInstance();
        if (session.user != null) {
            session.user.unregister(this);
        }
    }

    public void onEventMainThread(NewLoginEvent event) {
        String message = " ---> onEventMainThread: " + getClass().getName();
        new Throwable().getStackTrace();
        VerifyPresenter currentPresenter = this.presenter;
        LoginSession session = LoginSession.getInstance();
        // Passes the current token, or null when no user is logged in, to the presenter.
        currentPresenter.showToken(session.user != null ? session.user.getToken() : null);
    }
}
