/*
 * Fragment that shows a shop's introduction. It reads ShopIntroduceData from its arguments and
 * renders the summary HTML in a WebView with zoom and JavaScript off. It fills the supplier name,
 * phone and address lines from format strings. A GestureDetector built around WebViewTapListener
 * opens ProductPlusWebViewActivity with the same HTML on a confirmed single tap. Touches on the
 * web view go to a ForwardTouchListener given this fragment. When the data is absent, the inflated
 * view is returned without any of this setup.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.torlanix.data.model.shopintroduction.ShopIntroduceData;

public class ShopIntroductionWebFragment extends BaseFragment {
    /**
     * Created only when the arguments carry introduction data, so it stays null otherwise.
     */
    GestureDetector gestureDetector;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_shop_introduction, viewGroup, false);
        final WebView webView = (WebView)inflate.findViewById(R.id.shop_introduction_web_view);
        final TextView textView = (TextView)inflate.findViewById(R.id.shop_introduction_supplier_name);
        final TextView textView2 = (TextView)inflate.findViewById(R.id.shop_introduction_supplier_phone);
        final TextView textView3 = (TextView)inflate.findViewById(R.id.shop_introduction_supplier_address);
        // getArguments must not be null here or this line throws; a Bundle without the key only
        // yields null data, which skips all setup below.
        final ShopIntroduceData shopIntroduceData = (ShopIntroduceData)this.getArguments().getParcelable("com.torlanix.shopintroduction.shop.introduction");
        if (shopIntroduceData != null) {
            // The listener receives the activity and the summary HTML, so a tap can show the same
            // content in ProductPlusWebViewActivity.
            this.gestureDetector = new GestureDetector((Context)this.getActivity(), (GestureDetector.OnGestureListener)new WebViewTapListener(this.getActivity(), shopIntroduceData.getShopSummary()));
            webView.getSettings().setSupportZoom(false);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setJavaScriptEnabled(false);
            // Null base and history URLs are passed, so the summary is rendered from the string as
            // UTF-8 HTML instead of being fetched.
            webView.loadDataWithBaseURL((String)null, shopIntroduceData.getShopSummary(), "text/html", "UTF-8", (String)null);
            webView.setOnTouchListener((View.OnTouchListener)new ForwardTouchListener(this));
            ViewUtils.setupWebView(webView);
            final String string = this.getString(R.string.shop_introduction_supplier_name, new Object[] { shopIntroduceData.getSupplierName() });
            final String string2 = this.getString(R.string.shop_introduction_supplier_phone, new Object[] { shopIntroduceData.getSupplierCompanyPhone() });
            // The three address arguments are passed in the order city, district, street address.
            final String string3 = this.getString(R.string.shop_introduction_supplier_address, new Object[] { shopIntroduceData.getSupplierCompanyCity(), shopIntroduceData.getSupplierCompanyDistrict(), shopIntroduceData.getSupplierCompanyAddress() });
            textView.setText((CharSequence)string);
            textView2.setText((CharSequence)string2);
            textView3.setText((CharSequence)string3);
        }
        return inflate;
    }

    /**
     * Listener that acts only on confirmed single taps, which GestureDetector reports only when no
     * second tap follows. As a static nested class it holds no reference to the fragment, only the
     * context and HTML it is given.
     */
    static final class WebViewTapListener extends GestureDetector.SimpleOnGestureListener
    {
        private String webContent;

        public WebViewTapListener(final FragmentActivity context, final String webContent) {
            WebViewTapListener.this.webContent = webContent;
            WebViewTapListener.this.context = (Context)context;
        }

        /**
         * The activity passed in, used to start the viewer activity and held for as long as the
         * listener lives.
         */
        private Context context;

        @Override
        public final boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
            // When StringUtils.isBlank reports the content blank, returning false leaves the tap
            // unconsumed and no activity is opened.
            if (StringUtils.isBlank(WebViewTapListener.this.webContent)) {
                return false;
            }
            final Intent intent = new Intent(context, ProductPlusWebViewActivity.class);
            final Bundle bundle = new Bundle();
            // The whole HTML travels in the intent as a string extra under this key.
            bundle.putString("com.torlanix.product.productplus.webviewContent", WebViewTapListener.this.webContent);
            intent.putExtras(bundle);
            context.startActivity(intent);
            return true;
        }
    }
}
