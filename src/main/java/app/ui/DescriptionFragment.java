/*
 * Shows an HTML description, passed in the fragment arguments, inside a WebView built in code and
 * padded on each side. onCreate reads the text and a type name from the arguments. onCreateView
 * shows a toast picked by the type when the type equals one of DescType's names, then loads the
 * HTML. The menu wrapper it creates is set with both states false.
 */
package app.ui;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class DescriptionFragment extends BaseFragment {

    public enum DescType {
        CardDesc, MemberLevelDesc
    }

    private String descText;
    private String descType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null. A missing key yields an empty string, so an unknown type
        // shows no toast and an empty page loads.
        this.descText = this.getArguments().getString("DescText", "");
        this.descType = this.getArguments().getString("DescType", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        WebView webView = new WebView(getContext());

        // Set WebView
        ViewUtils.setupWebView(webView);

        // Set margin
        int edge = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, this.getResources().getDisplayMetrics()));
        // edge is 16dp converted to pixels and rounded, so at a density of 2.0 each side gets 32
        // px.
        webView.setPadding(edge, edge, edge, edge);

        // set toast
        if (DescType.CardDesc.toString().equals(this.descType)) {

            // The toast is shown only while the fragment is attached to its activity.
            if (isAdded()) {
                ActionBarHelper.showToast(this.activity.getString(R.string.card_detail_toast), this.activity);
            }

        } else if (DescType.MemberLevelDesc.toString().equals(this.descType)) {

            if (isAdded()) {
                ActionBarHelper.showToast(this.activity.getString(R.string.member_level_description_toast), this.activity);
            }
        }

        // The HTML is loaded with a null base URL and UTF-8 encoding.
        webView.loadDataWithBaseURL(null, this.descText, "text/html", "UTF-8", null);

        return webView;
    }

    @Override
    public final PanelListener createMenuWrapper(Menu menu) {

        MenuHelper.MenuHelperCallback menuHelperCallback = new MenuHelper.MenuHelperCallback(menu);
        menuHelperCallback.onStateChanged(false, false);
        return menuHelperCallback;
    }
}
