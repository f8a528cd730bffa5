package app.ui;

/**
 * The shop's push profile types (NotifyProfile.type), each with the preference of its switch.
 */
enum NotifyType {
    CustomerService("pref_serv_reply"),
    Activity("pref_promotion"),
    TraceList("pref_price_drop"),
    TradesOrder("pref_trades_order"),
    ECoupon("pref_ecoupon");

    final String prefKey;

    NotifyType(String prefKey) {
        this.prefKey = prefKey;
    }
}
