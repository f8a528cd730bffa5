package app.ui;

import android.support.v4.app.FragmentActivity;

import com.torlanix.retrofit.TorlaNixApiClient;

import rx.subscriptions.CompositeSubscription;

/**
 * Drives a phone verification: the phone's state, the code request and the code's check, each
 * answered to the page.
 */
public final class VerifyPresenter {
    private final FragmentActivity activity;
    final VerifyCallback view;
    VerificationApi request;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    String phone;

    public VerifyPresenter(FragmentActivity activity, VerifyCallback view, VerificationApi request) {
        this.activity = activity;
        this.view = view;
        this.request = request;
    }

    /** Asks the shop whether the phone is a member's. */
    public void requestVerify(String phone) {
        this.phone = phone;
        view.showProgress();
        subscriptions.add(request.sendCode(phone, 357).subscribe(new LoginStateSubscriber(this)));
    }

    /** Asks the shop to send a verify code to the phone. */
    public void submit(String phone) {
        this.phone = phone;
        view.showProgress();
        subscriptions.add(request.submitCode(phone, 357).subscribe(new LoginStateSubscriber(this)));
    }

    /** Checks the code that the member typed. */
    public void confirmCode(String phone, String code) {
        this.phone = phone;
        view.showProgress();
        subscriptions.add(TorlaNixApiClient.confirmTorlaNixMemberVerifyCode(phone, 357, "Mobile", code)
                .subscribe(new AuthCodeSubscriber(this)));
    }

    /** A new login brings a new token for the requests that carry one. */
    public void showToken(String token) {
        if (request instanceof VerifyRequest) {
            ((VerifyRequest) request).token = token;
        }
    }
}
