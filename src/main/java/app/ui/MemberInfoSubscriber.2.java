package app.ui;

import android.view.View;

import com.torlanix.data.model.locationwizard.LocationWizardMemberInfoRoot;

final class MemberInfoSubscriber extends BaseSubscriber {

    private CouponPresenter owner;

    MemberInfoSubscriber(CouponPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onNext(Object response) {
        String memberCode;
        String memberPhone;
        LocationWizardMemberInfoRoot memberInfoRoot = (LocationWizardMemberInfoRoot) response;
        // Any return code other than API0001 returns before the member layout is shown or filled.
        if (!memberInfoRoot.getReturnCode().equals(ApiReturnCode.API0001.toString())) {
            return;
        }
        memberCode = memberInfoRoot.getCrmMemberInfo().getMemberCode();
        memberPhone = memberInfoRoot.getCrmMemberInfo().getMemberCellPhone();
        owner.memberLayout.setVisibility(View.VISIBLE);
        owner.memberCodeView.setText(memberCode);
        if (memberPhone != null) {
            owner.memberPhoneView.setText(memberPhone);
        } else {
            // A missing phone number shows a fallback string resource rather than leaving earlier
            // text.
            owner.memberPhoneView.setText(owner.getString(2131297129));
        }
    }
}
