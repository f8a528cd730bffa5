package app.ui;

import com.torlanix.data.model.memberzone.PresentStatus;
import com.torlanix.memberzone.v2.MemberWrapper;

import rx.functions.Func3;

/**
 * Keeps the non-VIP open-card, open-card and birthday present statuses in the member zone's data.
 */
final class MemberZoneCombiner implements Func3<PresentStatus, PresentStatus, PresentStatus, MemberWrapper> {
    private final ThirdPartyTradeOrderFunc func;

    MemberZoneCombiner(ThirdPartyTradeOrderFunc func) {
        this.func = func;
    }

    @Override
    public MemberWrapper call(PresentStatus nonVipOpenCard, PresentStatus openCard, PresentStatus birthday) {
        MemberWrapper memberWrapper = func.fragment.memberWrapper;
        memberWrapper.nonVipOpenCardPresent = nonVipOpenCard;
        memberWrapper.openCardPresent = openCard;
        memberWrapper.birthdayPresent = birthday;
        return memberWrapper;
    }
}
