/*
 * Shows the member code and cell phone on the host fragment once member info arrives. Only a
 * response whose return code equals API0001 is shown; any other code leaves both views as they
 * were.
 */
package app.ui;

import android.view.View;

import com.torlanix.data.model.locationwizard.LocationWizardMemberInfoRoot;

final class MemberInfoSubscriber extends NetworkErrorSubscriber<LocationWizardMemberInfoRoot> {

    private HostFragment owner;

    MemberInfoSubscriber(HostFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(LocationWizardMemberInfoRoot memberInfo) {
        if (!memberInfo.getReturnCode().equals(ApiReturnCode.API0001.toString())) {
            return;
        }

        String memberCode = memberInfo.getCrmMemberInfo().getMemberCode();
        String cellPhone = memberInfo.getCrmMemberInfo().getMemberCellPhone();

        owner.memberCodeView.setVisibility(View.VISIBLE);
        owner.cellPhoneView.setVisibility(View.VISIBLE);
        owner.memberCodeView.setText(memberCode);
        // A null cell phone shows the no-cellphone text, so the now-visible view does not keep old
        // or blank text.
        if (cellPhone != null) {
            owner.cellPhoneView.setText(cellPhone);
        } else {
            owner.cellPhoneView.setText(owner.getString(R.string.storeinfo_no_cellphone));
        }

    }
}
