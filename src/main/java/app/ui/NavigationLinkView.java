/*
 * A link bar inflated from view_navigation_link with about-us and branding buttons. It is shown
 * only when FeatureFlags.navigationLinkEnabled is set. Each button's listener rebuilds a link and
 * calls the static navigateToUrl. That method sends the link to a matching route, the web
 * navigator or a web page screen, and it uses the activity set through setNavigatorActivity. The
 * bar's height is always derived from its width.
 */
package app.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class NavigationLinkView extends LinearLayout {

    /**
     * Null until setNavigatorActivity is called; navigateToUrl reads it at click time.
     */
    FragmentActivity activity;

    // Opens the url through a matching route, the web navigator or a web page screen
    static void navigateToUrl(NavigationLinkView view, String url) {
        // When there is no RouteHandler, nothing happens. Otherwise a matching route comes first,
        // then in-app URLs, and any other URL opens WebPageFragment.
        RouteHandler routeHandler = UrlRouter.getRouteHandler(view.activity);
        if (routeHandler != null) {
            Route route = routeHandler.findRoute(url);
            if (route != null) {
                route.navigate(view.activity);
                return;
            }
            if (UrlRouter.isInAppUrl(url, false)) {
                WebNavigator.openUrl(view.activity, url);
                return;
            }
            FragmentActivity activity = view.activity;
            Bundle bundle = new Bundle();
            // WebPageFragment gets the URL under this extra key.
            bundle.putString("com.torlanix.extra.url", url);
            ActivityRequest activityRequest = ActivityRequest.create(WebPageFragment.class);
            activityRequest.extras = bundle;
            activityRequest.start(activity);
        }
    }

    public NavigationLinkView(Context context) {
        super(context);

        initViews();
    }

    public NavigationLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public NavigationLinkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initViews();
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's children to this view, so view
        // here is this layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_navigation_link, this);

        if (FeatureFlags.navigationLinkEnabled) {
            setVisibility(VISIBLE);

            // 關於我們
            Button btn = (Button) view.findViewById(R.id.aboutbutton);
            btn.setOnClickListener(new DialogClickListener(this));

            // 品牌識別
            btn = (Button) view.findViewById(R.id.branding);
            btn.setOnClickListener(new BranchClickListener(this));
        } else {
            setVisibility(GONE);
        }

    }

    public void setNavigatorActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to width / 4.740741, and the width spec is passed on unchanged. For
        // example, a width of 1080 gives 227.8, which rounds to 228.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.round(MeasureSpec.getSize(widthMeasureSpec) / 4.740741f), MeasureSpec.EXACTLY));
    }
}
