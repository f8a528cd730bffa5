/*
 * Base activity that loads a sale page through one chained request and hands all the pieces to
 * subclasses. loadSalePage fetches the page and runs four flatMap stages that request related
 * data. The final subscriber passes the page, templates, extra info, hot list and real-time data
 * to bindSalePage.
 */
package app.ui;

import android.os.Bundle;

import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.salepage.SalePage;
import com.torlanix.data.model.salepage.SalePageHotList;
import com.torlanix.data.model.salepage.SalePageMoreInfo;
import com.torlanix.data.model.salepage.SalePageRealTimeDatum;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;

public abstract class SalePageBaseActivity extends SubscriptionBaseActivity {
    int salePageId;
    protected ApiCallbacks apiCallbacks;
    ShoppingCartCountStore subscriptions2;
    SalePage salePage;
    ArrayList<LayoutTemplateData> layoutTemplates;
    SalePageMoreInfo moreInfo;
    SalePageRealTimeDatum realTimeData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiCallbacks = new ApiCallbacks(this);
        subscriptions2 = new ShoppingCartCountStore(this);
    }

    public final void loadSalePage(int spPageId) {
        // Stages run in order and share state through this activity's fields:
        // SalePageCategoryAdFunc stores salePage, and the subscriber reads salePage,
        // layoutTemplates, moreInfo and realTimeData at the end.
        addSubscription(TorlaNixApiClient.getSalePage(spPageId).flatMap(new SalePageCategoryAdFunc(this)).flatMap(new CategoryListMapper(this)).flatMap(new
                RealTimeDatumMapper(this)).flatMap(new MoreInfoMapper(this))
                .subscribe(new SalePageHotListSubscriber(this)));
        // Assigned only after subscribe returns, so code running during a synchronous emission
        // still sees the previous id.
        salePageId = spPageId;
    }

    public abstract void bindSalePage(SalePage salePage, ArrayList<LayoutTemplateData> layoutTemplates, SalePageMoreInfo moreInfo, SalePageHotList salePageHotList, SalePageRealTimeDatum realTimeDatum);
}
