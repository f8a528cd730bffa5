/*
 * Search results screen that tints the toolbar's back icon, takes a keyword either from a system
 * search intent or from a named extra, and shows ProductPageFragment for it in the search
 * container. The options menu creates a MenuHelperCallback that onResume refreshes, onStop
 * collapses an expanded search item, and onStart reports the screen to analytics.
 */
package com.torlanix.searchview;

import android.app.SearchManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.torlanix.R;

import app.ui.AnalyticsTracker;
import app.ui.BaseActivity2;
import app.ui.CategoryType;
import app.ui.DrawableHelper;
import app.ui.FragmentDialogBuilder;
import app.ui.MenuHelper;
import app.ui.TorlaNixApplication;
import app.ui.ProductPageFragment;
import app.ui.SearchHistory;

public class SearchViewNavContentsActivity extends BaseActivity2 {
    private MenuHelper.MenuHelperCallback menuHelperCallback;
    private MenuItem searchItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.search_view_nav_contents);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_search_view);

        // Replace Navigation Icon color
        Drawable navIconDraw = getResources().getDrawable(R.drawable.ic_search_back);
        TorlaNixApplication.getAppResources();
        TorlaNixApplication.getAppResources();
        toolbar.setNavigationIcon(DrawableHelper.tintDrawable(
                navIconDraw, -1, -1));

        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        String keyword = "";

        // Persists keyword into SearchHistory
        boolean isSearch = Intent.ACTION_SEARCH.equals(intent.getAction());
        if (isSearch) {
            // getStringExtra returns null if the query is missing, and that value is passed on
            // unchanged to history and the fragment.
            keyword = getIntent().getStringExtra(SearchManager.QUERY);
            // Only keywords from a system search are saved to history; the extra-based path below
            // does not save.
            SearchHistory.save(this, keyword, "historyItem");

            FragmentDialogBuilder builder = FragmentDialogBuilder.create();
            builder.fragment = ProductPageFragment.newInstance(keyword,
                    CategoryType.Shop, 357);
            builder.containerId = R.id.search_view_container;
            builder.build().show(this);

        } else {
            // Directly search product with the keyword passed in the extras
            keyword = getIntent().getStringExtra("com.torlanix.searchview.SEARCH_KEYWORD");

            FragmentDialogBuilder builder = FragmentDialogBuilder.create();
            builder.fragment = ProductPageFragment.newInstance(keyword,
                    CategoryType.Shop, 357);
            builder.containerId = R.id.search_view_container;
            builder.build().show(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view_menu, menu);

        // Set only once the options menu exists, which is why onResume checks it for null.
        this.menuHelperCallback = new MenuHelper.MenuHelperCallback(menu);
        searchItem = menu.findItem(R.id.search);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Collapsing on stop means the search field is not still expanded when the user comes
        // back.
        if (this.searchItem != null && this.searchItem.isActionViewExpanded()) {
            this.searchItem.collapseActionView();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        //Screen view
        AnalyticsTracker.setScreenName2(getString(R.string.search_screen_name));
        // The screen name is set first so the following screen view is recorded under it.
        AnalyticsTracker.trackScreenView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.menuHelperCallback != null) {
            this.menuHelperCallback.refresh();
        }
    }
}
