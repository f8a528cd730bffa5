package app.ui;

import com.torlanix.data.model.memberzone.VipMemberDataRoot;

/**
 * The new member's VIP data: kept by the member zone; the login completes once the trace list is in
 * too.
 */
final class MemberSubscriber extends BaseSubscriber<VipMemberDataRoot> {
    private final MemberRegistrationHandler handler;

    MemberSubscriber(MemberRegistrationHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onNext(VipMemberDataRoot data) {
        LoginSession session = LoginSession.getInstance();
        if (session.shopInfo != null && data.getDatum() != null) {
            session.shopInfo.setVipData(data);
        }
        handler.saveMemberData = true;
        if (MemberRegistrationHandler.isAllDataReady(handler) && session.shopInfo != null) {
            session.shopInfo.finishView();
        }
    }
}
