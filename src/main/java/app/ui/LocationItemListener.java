/*
 * Passes a selected member-zone location item to the fragment's location presenter, routing by
 * column name: a LocationState item sets the selector's state and a LocationDistrict item sets its
 * district. Items with any other column name are ignored.
 */
package app.ui;

import com.torlanix.data.model.memberzone.VipMemberItemCommon;

final class LocationItemListener implements MemberItemView.LocationItemCallback {
    private ContentFragment fragment;

    LocationItemListener(ContentFragment contentFragment) {
        this.fragment = contentFragment;
    }

    @Override
    public final void onItemSelected(VipMemberItemCommon vipMemberItemCommon) {
        LocationPresenter locationPresenter;
        String value;
        if ("LocationState".equals(vipMemberItemCommon.getColumnName())) {
            locationPresenter = this.fragment.locationPresenter;
            value = vipMemberItemCommon.getValue();
            locationPresenter.selector.setState(value);
        } else if ("LocationDistrict".equals(vipMemberItemCommon.getColumnName())) {
            locationPresenter = this.fragment.locationPresenter;
            value = vipMemberItemCommon.getValue();
            locationPresenter.selector.setDistrict(value);
        }
    }
}
