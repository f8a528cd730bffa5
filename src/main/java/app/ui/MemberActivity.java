package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torlanix.data.model.memberzone.PresentStatus;
import com.torlanix.data.model.memberzone.VipMemberDataRoot;
import com.torlanix.memberzone.v2.MemberWrapper;

/**
 * The member zone that the side menu's member entry opens: the member card, then the member's
 * rows (basic data, tier, points, presents), from the data that MemberZoneBase loads.
 */
public class MemberActivity extends MemberZoneBase {
    private LinearLayout content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_zone, container, false);
        content = (LinearLayout) view.findViewById(R.id.member_zone_content);
        getActivity().setTitle(R.string.member_zone_title);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        loadMemberData();
    }

    @Override
    public void onMemberLoaded(MemberWrapper memberWrapper) {
        content.removeAllViews();
        VipMemberDataRoot vip = memberWrapper.vipMemberRoot;
        VipMemberDataRoot.Datum datum = vip.getDatum();
        MemberCardItem cardItem = new MemberCardItem();
        cardItem.isMember = ApiReturnCode.API0001.toString().equals(vip.getReturnCode()) && datum != null;
        cardItem.member = datum != null && datum.getVipMemberInfo() != null ? datum.getVipMemberInfo()
                : new VipMemberDataRoot.VipMemberInfo();
        cardItem.memberCard = datum != null ? datum.getVipShopMemberCard()
                : new VipMemberDataRoot.VipShopMemberCard();
        cardItem.card = cardItem.memberCard;
        cardItem.memberTier = isCrmEnabled() ? memberWrapper.crmMemberTier.Data : null;
        cardItem.tierDescription = memberWrapper.benefits != null ? memberWrapper.benefits.Data : "";
        addRow(new MemberCardViewHolder(inflate(R.layout.member_card)), cardItem);

        MemberTierData basicInfo = new MemberTierData(MemberTierData.TierIds.BASIC_INFO);
        basicInfo.vipMemberRoot = datum != null ? vip : null;
        addRow(new MemberCardViewHolder2(inflate(R.layout.memberzone_menu_row)), basicInfo);
        if (cardItem.memberTier != null) {
            MemberTierData tierInfo = new MemberTierData(MemberTierData.TierIds.TIER_INFO);
            tierInfo.tier = cardItem.memberTier;
            addRow(new MemberCardViewHolder2(inflate(R.layout.memberzone_menu_row)), tierInfo);
        }
        addRow(new MemberCardViewHolder2(inflate(R.layout.memberzone_menu_row)),
                new MemberTierData(MemberTierData.TierIds.STORE_POINTS));
        if (isAvailable(memberWrapper.nonVipOpenCardPresent) || isAvailable(memberWrapper.openCardPresent)) {
            MemberTierData openCardGift = new MemberTierData(MemberTierData.TierIds.OPEN_CARD_GIFT);
            openCardGift.vipMemberRoot = basicInfo.vipMemberRoot;
            addRow(new MemberCardViewHolder2(inflate(R.layout.memberzone_menu_row)), openCardGift);
        }
        if (isAvailable(memberWrapper.birthdayPresent)) {
            addRow(new MemberCardViewHolder2(inflate(R.layout.memberzone_menu_row)),
                    new MemberTierData(MemberTierData.TierIds.BIRTHDAY_GIFT));
        }
    }

    private static boolean isAvailable(PresentStatus status) {
        return status != null && ApiReturnCode.API0001.toString().equals(status.ReturnCode);
    }

    private View inflate(int layoutId) {
        return LayoutInflater.from(getActivity()).inflate(layoutId, content, false);
    }

    private void addRow(ItemViewHolder holder, Object item) {
        holder.bind(item, content.getChildCount());
        holder.listener = new RowClickListener(item);
        content.addView(holder.itemView);
    }

    /**
     * The basic data row opens the VIP data form, the points row the points, the tier row the phone
     * verification while the phone is not verified; others only show a state.
     */
    private final class RowClickListener implements ItemViewHolder.ItemSelectListener {
        private final Object item;

        RowClickListener(Object item) {
            this.item = item;
        }

        @Override
        public void onItemSelected(int position) {
            int row = item instanceof MemberTierData ? ((MemberTierData) item).tierLevel : 0;
            if (row == MemberTierData.TierIds.BASIC_INFO) {
                ActivityRequest.of(MemberzoneSettingFragment.class).start(getActivity());
            } else if (row == MemberTierData.TierIds.STORE_POINTS) {
                ActivityRequest.of(MemberPointsFragment.class).start(getActivity());
            } else if (row == MemberTierData.TierIds.TIER_INFO && memberWrapper.vipMemberRoot.getDatum() != null
                    && memberWrapper.vipMemberRoot.getDatum().getVipMember() != null
                    && !memberWrapper.vipMemberRoot.getDatum().getVipMember().IsCellPhoneVerified) {
                new DetailActionHandler(MemberActivity.this).bind(new MemberTierData(MemberTierData.TierIds.VERIFY), position);
            }
        }
    }
}
