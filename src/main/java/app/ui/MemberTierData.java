/*
 * Holds a member's tier level together with its tier and VIP data. The nested TierIds class gives
 * int ids for the ten tiers and for the member zone's rows and actions.
 */
package app.ui;

import com.torlanix.data.model.memberzone.CrmMemberTier;
import com.torlanix.data.model.memberzone.VipMemberDataRoot;

public class MemberTierData {

    public MemberTierData(int inputTierLevel) {
        // Only tierLevel is set here; tier and vipMemberRoot stay null until assigned.
        this.tierLevel = inputTierLevel;
    }

    // Pojo data
    public CrmMemberTier tier;
    public VipMemberDataRoot vipMemberRoot;
    // Business logic
    public int tierLevel;

    /**
     * Tier ids run from 1 to 10, the member zone's rows and actions from 11, and none is zero.
     */
    public static final class TierIds {

        /**
         * The class is final and its constructor is protected, so only code in package app.ui can
         * create an instance.
         */
        protected TierIds() {
        }

        /**
         * Each tier id equals its tier number: TIER_n is n.
         */
        public static final int TIER_1 = 1;
        public static final int TIER_2 = 2;
        public static final int TIER_3 = 3;
        public static final int TIER_4 = 4;
        public static final int TIER_5 = 5;
        public static final int TIER_6 = 6;
        public static final int TIER_7 = 7;
        public static final int TIER_8 = 8;
        public static final int TIER_9 = 9;
        public static final int TIER_10 = 10;

        /**
         * Lists the tier ids in ascending order, so index i holds tier i + 1; for example,
         * VALUES[0] is 1 and VALUES[9] is 10.
         */
        private static final int[] VALUES = {TIER_1,
                TIER_2, TIER_3, TIER_4, TIER_5,
                TIER_6, TIER_7, TIER_8, TIER_9, TIER_10};

        /** The member zone's rows and actions, numbered after the tiers. */
        public static final int OPEN_CARD_GIFT = 11;
        public static final int OPEN_CARD_GIFT_NEW = 12;
        public static final int BIRTHDAY_GIFT = 13;
        public static final int BASIC_INFO = 14;
        public static final int STORE_POINTS = 15;
        public static final int TIER_INFO = 16;
        public static final int QA_RECORD = 17;
        public static final int CONSUME_ORDER = 18;
        public static final int CONSUME_LIST = 19;
        public static final int CHANGE_PASSWORD = 20;
        public static final int TRY_BECOME_MASTER = 21;
        public static final int GET_VOUCHER = 22;
        public static final int JOIN = 23;
        public static final int POINTS = 24;
        public static final int MEMBERSHIP = 25;
        public static final int TIER_DETAIL = 26;
        public static final int TIER_PAGE = 27;
        public static final int LOGIN = 28;
        public static final int BENEFIT_PAGE = 29;
        /**
         * The row and action ids run without gaps from 11 to 30, twenty values in all, so none of
         * them collides with a tier id.
         */
        public static final int VERIFY = 30;

    }
}
