package app.ui;

import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the e-coupons that the member has already seen.
 */
public class ECouponRecordStore {
    static ECouponRecordStore instance;
    private final Set<Integer> records = new HashSet<>();

    public Set<Integer> getRecords() {
        return records;
    }
}
