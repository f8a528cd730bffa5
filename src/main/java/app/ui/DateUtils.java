package app.ui;

import com.torlanix.data.model.memberzone.VipMemberDataRoot;

import java.util.Calendar;

/**
 * Date rules of the member card.
 */
final class DateUtils {
    private DateUtils() {
    }

    /** A card is permanent when flagged so or when it ends in the year 9999 or later. */
    static boolean isPermanent(VipMemberDataRoot.VipShopMemberCard card, boolean permanentFlag) {
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(card.EndDateTime.getTimeLong());
        return permanentFlag || end.get(Calendar.YEAR) >= 9999;
    }
}
