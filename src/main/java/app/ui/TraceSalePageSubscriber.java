/*
 * Stores trace sale pages in the login session's shop info and marks the trace list as available
 * on the registration handler. If that leaves all of the handler's data ready, the shop info view
 * is finished.
 */
package app.ui;

import com.torlanix.data.model.trace.TraceSalePage;
import com.torlanix.data.model.trace.TraceSalePageList;

import java.util.ArrayList;

final class TraceSalePageSubscriber extends BaseSubscriber<TraceSalePageList> {
    private MemberRegistrationHandler owner;

    TraceSalePageSubscriber(MemberRegistrationHandler memberRegistrationHandler) {
        this.owner = memberRegistrationHandler;
    }

    @Override
    public final void onNext(TraceSalePageList traceSalePageList) {
        TraceSalePageList traceSalePageList2 = traceSalePageList;
        if (traceSalePageList2 != null) {
            LoginSession session = LoginSession.getInstance();
            ArrayList<TraceSalePage> arrayList = traceSalePageList2.data;
            if (session.shopInfo != null) {
                session.shopInfo.setTraceSales(arrayList);
            }
        }
        // The flag is set even when the list is null, so a missing response still counts toward
        // readiness instead of holding back finishView.
        this.owner.traceListAvailable = true;
        if (MemberRegistrationHandler.isAllDataReady(this.owner)) {
            LoginSession session = LoginSession.getInstance();
            if (session.shopInfo != null) {
                session.shopInfo.finishView();
            }
        }
    }
}
