/*
 * Member status kinds, each with a label and a numeric rank. Callers compare the ranks to decide
 * whether a status meets a required tier.
 */
package app.ui;

public enum MemberStatus {
    Normal("Normal", 0), Vip("Vip", 1), LocationVip("LocationVip", 2);

    /**
     * matched against statusTypeDef
     */
    public String label;
    public int level;

    MemberStatus(String label, int level) {
        this.label = label;
        this.level = level;
    }

    /**
     * The label match ignores case, so "vip" gives 1. A null or unknown label gives the Normal
     * level 0, because equalsIgnoreCase(null) is false.
     */
    public static int levelOf(String label) {
        MemberStatus[] memberStatues = MemberStatus.values();
        for (MemberStatus mStatus : memberStatues) {
            if (mStatus.label.equalsIgnoreCase(label)) {
                return mStatus.level;
            }
        }
        return MemberStatus.Normal.level;
    }
}
