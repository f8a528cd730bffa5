/*
 * Fills one member zone menu row with a title and a status label chosen by the row's tier id. Some
 * rows depend on the member's VIP status, others on config flags or a tier end date. The status
 * view takes text, color and a left icon. Branches that return early skip the shared fallback
 * lines below them.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.torlanix.data.model.memberzone.CrmMemberTier;
import com.torlanix.data.model.memberzone.VipMemberDataRoot;

import java.util.Calendar;

public class MemberCardViewHolder2 extends ItemViewHolder {

    private TextView titleView;
    private TextView statusView;

    public MemberCardViewHolder2(View view) {
        super(view);
        titleView = view.findViewById(R.id.list_memberrow_memberzonemenu_categoryname);
        statusView = view.findViewById(R.id.list_memberrow_memberzonemenu_status);
    }

    @Override
    public final void bind(Object item, int position) {
        // The item must be a MemberTierData, or the cast throws ClassCastException. If no tier id
        // below matches, the row keeps whatever text the recycled view already had.
        MemberTierData rowItem = (MemberTierData) item;

        // The open-card gift shows "NEW" only when VIP data exists and the member status is null
        // or equals the Normal label, ignoring case. Every other status falls through to a blank
        // status.
        if (rowItem.tierLevel == MemberTierData.TierIds.OPEN_CARD_GIFT) {
            VipMemberDataRoot vipData = rowItem.vipMemberRoot;
            if (vipData != null) {
                String statusTypeDef = vipData.getDatum().getVipMember().getStatusTypeDef();
                boolean isNormal = statusTypeDef == null || MemberStatus.Normal.label.equalsIgnoreCase(statusTypeDef);
                if (isNormal) {
                    titleView.setText("會員開卡好禮");
                    statusView.setText("NEW");
                    statusView.setTextColor(Color.parseColor("#ff5533"));
                    statusView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_new_list, 0, 0, 0);
                    return;
                }
            }
            // This fallback is reached when there is no VIP data or the status is not Normal.
            titleView.setText("會員開卡好禮");
            statusView.setText("");
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (rowItem.tierLevel== MemberTierData.TierIds.OPEN_CARD_GIFT_NEW) {
            titleView.setText("會員開卡好禮");
            statusView.setText("NEW");
            statusView.setTextColor(Color.parseColor("#ff5533"));
            statusView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_new_list, 0, 0, 0);
        } else if (rowItem.tierLevel== MemberTierData.TierIds.BIRTHDAY_GIFT) {
            titleView.setText("會員生日禮");
            statusView.setText("NEW");
            statusView.setTextColor(Color.parseColor("#ff5533"));
            statusView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_new_list, 0, 0, 0);
        } else if (rowItem.tierLevel==MemberTierData.TierIds.BASIC_INFO) {
            // The basic info row counts as complete only when the member's status level is at
            // least the level the enabled config requires.
            VipMemberDataRoot vipData = rowItem.vipMemberRoot;
            if (vipData != null) {
                String statusTypeDef = vipData.getDatum().getVipMember().getStatusTypeDef();
                boolean isVipOrLocationVip = false;
                // A null status skips the check and stays incomplete.
                if (statusTypeDef != null) {
                    // The required level is chosen in this order: location VIP enabled gives 2,
                    // else VIP enabled gives 1, else Normal gives 0. For example, with location
                    // VIP enabled, a "Vip" status gives 1, which is below 2, so the row shows
                    // "未完成".
                    int statusLevel = MemberStatus.Normal.level;
                    if (ConfigKeys.isLocationVipEnabled()) {
                        statusLevel = MemberStatus.LocationVip.level;
                    } else if (ConfigKeys.isVipEnabled()) {
                        statusLevel = MemberStatus.Vip.level;
                    }
                    // levelOf returns 0 for unknown labels. With neither flag on, any non-null
                    // status meets the required level of 0.
                    int memberStatusLevel = MemberStatus.levelOf(statusTypeDef);
                    if (memberStatusLevel >= statusLevel) {
                        isVipOrLocationVip = true;
                    }
                }

                if (isVipOrLocationVip) {
                    titleView.setText("會員基本資料");
                    statusView.setText("");
                    statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    return;
                }
            }
            // This is reached when VIP data is missing or the level check fails.
            titleView.setText("會員基本資料");
            statusView.setText("未完成");
            statusView.setTextColor(Color.parseColor("#999999"));
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (rowItem.tierLevel== MemberTierData.TierIds.STORE_POINTS) {
            titleView.setText("門市積點活動");
            statusView.setText("");
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (rowItem.tierLevel== MemberTierData.TierIds.TIER_INFO) {
            titleView.setText("會員等級說明");
            // Tiers ending within the next 60 days are marked as important
            CrmMemberTier tier = rowItem.tier;
            if (tier != null) {
                Calendar calendar = Calendar.getInstance();
                // The cutoff is the current time plus 60 days.
                calendar.add(Calendar.DAY_OF_YEAR, 60);

                boolean inLast60Days = false;
                long endDateTime = tier.EndDateTime.getTimeLong();
                // The test has no lower bound, so an end date that is already past also marks the
                // row important.
                if (endDateTime < calendar.getTimeInMillis()) {
                    inLast60Days = true;
                }

                if(inLast60Days){
                    statusView.setText("重要");
                    statusView.setTextColor(Color.parseColor("#ff5533"));
                    statusView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_important, 0, 0, 0);
                    return;
                }
            }
            // A null tier or an end date beyond the cutoff leaves the status blank.
            statusView.setText("");
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (rowItem.tierLevel== MemberTierData.TierIds.QA_RECORD) {
            titleView.setText("問答紀錄／常見問題");
            statusView.setText("");
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (rowItem.tierLevel== MemberTierData.TierIds.CONSUME_ORDER) {
            // This branch and the next take their titles from string resources, while the other
            // branches use literals.
            titleView.setText(R.string.member_tier_itme_title_consume_order_order);
            statusView.setText("");
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (rowItem.tierLevel== MemberTierData.TierIds.CONSUME_LIST) {
            titleView.setText(R.string.member_tier_itme_title_consume_order_list);
            statusView.setText("");
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (rowItem.tierLevel== MemberTierData.TierIds.CHANGE_PASSWORD) {
            titleView.setText("修改密碼");
            statusView.setText("");
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

    }
}
