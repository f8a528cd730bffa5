/*
 * Holds state for loading main page data: the context, the loaded layout templates and third-party
 * auth info, a composite that groups Rx subscriptions, and a loader reference. It also declares
 * three single-method callbacks, one each for templates, auth info and VIP benefits.
 */
package app.ui;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot;
import com.torlanix.data.model.login.VipMemberBenefitsModel;

import java.util.ArrayList;

import rx.subscriptions.CompositeSubscription;

public final class MainPageDataLoader {

    private Context context;
    ThirdPartyAuthInfoRoot thirdPartyAuthInfo;
    public ArrayList<LayoutTemplateData> layoutTemplates;
    /**
     * Unsubscribing this composite cancels every subscription added to it at once.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    public LayoutTemplateCallback layoutListener;
    public ThirdPartyAuthCallback authListener;
    public VipBenefitsCallback benefitsListener;
    MainPageLoader loader;

    public MainPageDataLoader(FragmentActivity context, ShopDataSource appState) {
        this.context = context;
        // The login screen is stored as the MainPageLoader, so it must be one.
        this.loader = appState;
    }

    public interface LayoutTemplateCallback {
        void onLayoutTemplatesLoaded(ArrayList<LayoutTemplateData> templates);
    }

    public interface ThirdPartyAuthCallback {
        void onAuthInfoLoaded(ThirdPartyAuthInfoRoot authInfo);
    }

    public interface VipBenefitsCallback {
        void onVipBenefitsLoaded(VipMemberBenefitsModel data);
    }

}
