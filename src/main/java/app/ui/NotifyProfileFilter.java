/*
 * Predicate that keeps notify profiles of the TradesOrder type, plus a static check against fixed
 * URLs.
 */
package app.ui;

import com.torlanix.data.model.notify.NotifyProfile;

public class NotifyProfileFilter implements ListHelper.Predicate{
    private LocationRefereeFragment owner;

    NotifyProfileFilter(LocationRefereeFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Object item) {
        // Every item must be a NotifyProfile; its type string is compared case-sensitively with
        // the enum constant's name.
        return ((NotifyProfile) item).type.equals(NotifyType.TradesOrder.name());
    }

    public NotifyProfileFilter() {}

    // 過濾電子發票URL
    public static boolean isEInvoiceUrl(String url){
        // Case-insensitive exact match against three fixed URLs; a null url throws.
        return url.equalsIgnoreCase("https://www.einvoice.nat.gov.tw/apmembervan/membercardlogin") ||
                url.equalsIgnoreCase("https://wwwtest.einvoice.nat.gov.tw/apmembervan/membercardlogin") ||
                url.equalsIgnoreCase("https://www.einvoice.nat.gov.tw/");
    }
}
