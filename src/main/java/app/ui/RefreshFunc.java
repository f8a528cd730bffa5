package app.ui;

import com.torlanix.retrofit.TorlaNixApiClient;

import rx.functions.Func1;

final class RefreshFunc implements Func1 {
    private MemberRegistrationHandler presenter;

    RefreshFunc(MemberRegistrationHandler memberRegistrationHandler) {
        this.presenter = memberRegistrationHandler;
    }

    @Override
    public final Object call(Object obj) {
        // Marks user info as available. The member refresh runs only when isReady passes, the same
        // check TraceSalePageSubscriber makes.
        this.presenter.userInfoAvailable = true;
        if (MemberRegistrationHandler.isReady(this.presenter)) {
            AppSession session = AppSession.getInstance();
            if (session.member != null) {
                session.member.refresh();
            }
        }
        return TorlaNixApiClient.getDataList(357);
    }
}
