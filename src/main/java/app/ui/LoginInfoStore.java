package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torlanix.data.model.memberzone.VipMemberDataRoot;

/**
 * The logged-in member's profile (keys com.login.member.*) and login cookies.
 */
public class LoginInfoStore {
    public final SharedPreferences preferences;

    public LoginInfoStore(Context context) {
        this.preferences = context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE);
    }

    /** The member's VIP data: the member code. */
    public void setVipData(VipMemberDataRoot data) {
        preferences.edit().putString("com.login.member.member.code", data.getDatum().getMemberCode()).apply();
    }

    public void saveVipMember(VipMemberDataRoot data) {
        preferences.edit().putString("com.login.member.status", data.getDatum().getVipMember().getStatusTypeDef())
                .putString("com.login.member.fullname", data.getDatum().getVipMemberInfo().getFullName()).apply();
    }

    /** The member card, whose id MemberDataStore answers. */
    public void saveMemberCard(VipMemberDataRoot.VipShopMemberCard card) {
        preferences.edit().putLong("com.torlanix.member.cardid", card.getId()).apply();
    }

    /** The member card as the member zone shows it, and its barcode as the side menu shows it. */
    public void updateMemberCard(VipMemberDataRoot.VipShopMemberCard card) {
        preferences.edit().putString("com.login.member.card", new Gson().toJson(card))
                .putString("com.login.member.barcode", card.getBarcodeValue())
                .putString("com.login.member.barcodetype", card.getBarcodeTypeDef()).apply();
    }
}
