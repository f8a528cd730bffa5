/*
 * A mapping step in the sale page's Rx load chain that stores the real-time datum on the activity
 * and continues to the more-info request. When the datum is null, it shows an outdated-version
 * toast and returns an empty Observable, which completes without emitting, so the later steps
 * never run.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.torlanix.data.model.salepage.SalePageRealTimeDatum;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;
import rx.functions.Func1;

final class RealTimeDatumMapper implements Func1 {
    private SalePageBaseActivity target;

    RealTimeDatumMapper(SalePageBaseActivity salePageBaseActivity) {
        this.target = salePageBaseActivity;
    }

    @Override
    public final Object call(Object object) {
        SalePageRealTimeDatum realTimeDatum = (SalePageRealTimeDatum) object;
        ((SalePageBaseActivity) this.target).realTimeData = realTimeDatum;
        // For a non-null datum, the page's stored status is overwritten with the live one.
        // Anything that reads salePage.data afterwards sees the fresh status.
        if (((SalePageBaseActivity) this.target).realTimeData != null) {
            ((SalePageBaseActivity) this.target).salePage.data.StatusDef =
                    ((SalePageBaseActivity) this.target).realTimeData.getStatusDef();
            return TorlaNixApiClient.getSalePageMoreInfo(((SalePageBaseActivity) this.target).salePageId);
        }
        // The activity is the context for the string lookup, while the toast uses the application
        // context.
        Context context = this.target;
        CharSequence text = context.getText(R.string.cv_salepage_outdated_version);
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG).show();
        return Observable.empty();
    }
}
