/*
 * Rx step that ignores its input and sets merging as enabled on the registration handler. If all
 * data is ready, it calls finishView on the session's shop info. It then returns the next data
 * list request.
 */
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
        this.presenter.mergeEnabled = true;
        if (MemberRegistrationHandler.isAllDataReady(this.presenter)) {
            LoginSession session = LoginSession.getInstance();
            if (session.shopInfo != null) {
                session.shopInfo.finishView();
            }
        }
        return TorlaNixApiClient.getDataList(357);
    }
}
