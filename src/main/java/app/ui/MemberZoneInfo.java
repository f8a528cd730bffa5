/*
 * Plain holder for the member zone's shipping status, trades and VIP member data; each field is
 * null until assigned.
 */
package app.ui;

import com.torlanix.data.model.memberzone.ShippingStatusData;
import com.torlanix.data.model.memberzone.TradesInfo;
import com.torlanix.data.model.memberzone.VipMemberData;

public class MemberZoneInfo {
    // pojo
    public ShippingStatusData  shippingStatus;
    public TradesInfo tradesInfo;
    public VipMemberData vipMemberData;
}
