package app.ui;

import com.torlanix.data.model.memberzone.CrmMemberTier;
import com.torlanix.data.model.memberzone.VipMemberDataRoot;

public class MemberTierData {

    /**
     * The level is stored as given, with no check against the TIER_1 to TIER_10 range.
     */
    public MemberTierData(int inputTierLevel) {
        this.tierLevel = inputTierLevel;
    }

    // Pojo data
    public CrmMemberTier tier;
    public VipMemberDataRoot vipMemberRoot;
    // Business logic
    public int tierLevel;

    /**
     * Tier ids run from 1 to 10, and none is zero.
     */
    public static final class TierIds {

        protected TierIds() {
        }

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
         * Lists every tier in ascending order, from 1 to 10.
         */
        private static final int[] VALUES = {TIER_1,
                TIER_2, TIER_3, TIER_4, TIER_5,
                TIER_6, TIER_7, TIER_8, TIER_9, TIER_10};

    }
}
