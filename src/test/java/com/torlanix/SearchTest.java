package com.torlanix;

import static app.ui.ShopServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.support.v4.view.MenuItemCompat;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlanix.searchview.SearchViewNavContentsActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.ui.SearchPage;
import app.ui.ShopServerRule;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();

    static String rows(ListAdapter adapter) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.append(adapter.getItem(i)).append('|');
        }
        return rows.toString();
    }

    /** The results page for the keyword, once its first page has arrived. */
    static SearchViewNavContentsActivity results(String keyword) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchViewNavContentsActivity.class)
                .putExtra("com.torlanix.searchview.SEARCH_KEYWORD", keyword);
        SearchViewNavContentsActivity page = Robolectric.buildActivity(SearchViewNavContentsActivity.class, intent).setup().get();
        TextView count = page.findViewById(R.id.search_count);
        await(() -> count.getText().length() > 0);
        return page;
    }

    static ListView list(SearchViewNavContentsActivity page) {
        return page.findViewById(R.id.search_result_list);
    }

    @Test
    public void theToolbarsSearchOpensTheSearchPageWithHotKeywordsSuggestionsAndResults() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        MenuItemCompat.getActionProvider(shadowOf(main).getOptionsMenu().findItem(R.id.search))
                .onCreateActionView().performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchPage.class.getName(), opened.getComponent().getClassName());

        SearchPage search = Robolectric.buildActivity(SearchPage.class, opened).setup().get();
        ListView list = search.findViewById(R.id.search_list);
        await(() -> list.getAdapter().getCount() > 0);
        assertEquals("tea|mango|crackers|", rows(list.getAdapter()));
        EditText input = search.findViewById(R.id.search_input);
        input.setText("EA");
        await(() -> !rows(list.getAdapter()).startsWith("tea"));
        assertEquals("Sea salt crackers|Oolong tea|", rows(list.getAdapter()));

        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent searched = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEARCH + " EA", searched.getAction() + " " + searched.getStringExtra(SearchManager.QUERY));
        SearchViewNavContentsActivity page = Robolectric.buildActivity(SearchViewNavContentsActivity.class, searched).setup().get();
        TextView count = page.findViewById(R.id.search_count);
        await(() -> count.getText().length() > 0);
        assertEquals("2 items", count.getText().toString());
        assertEquals("Oolong tea  $60|Sea salt crackers  $120|", rows(list(page).getAdapter()));
        assertEquals("EA", RuntimeEnvironment.getApplication().getSharedPreferences("com.torlanix.searchHistory", 0)
                .getString("historyItem", null));

        list(page).performItemClick(null, 1, 0);
        Intent product = shadowOf(page).getNextStartedActivity();
        assertEquals(1001, product.getIntExtra("com.torlanix.product.extra.salePageId", 0));
    }

    @Test
    public void aKeywordMatchesTitlesInAnyCaseAndAnEmptyOneMatchesAll() throws Exception {
        assertEquals("0 items", ((TextView) results("zzz").findViewById(R.id.search_count)).getText().toString());
        assertEquals("Dried mango  $180|", rows(list(results("MANGO")).getAdapter()));
        assertEquals("3 items", ((TextView) results("").findViewById(R.id.search_count)).getText().toString());
    }

    @Test
    public void resultsComeAPageAtATimeAndFollowTheSort() throws Exception {
        JsonArray products = shop.server.shop.getAsJsonArray("products");
        JsonArray before = products.deepCopy();
        for (int id = 2001; id <= 2025; id++) {
            JsonObject product = before.get(0).getAsJsonObject().deepCopy();
            product.addProperty("Id", id);
            product.addProperty("Price", 3000 - id);
            products.add(product);
        }
        try {
            SearchViewNavContentsActivity page = results("crackers");
            ListView list = list(page);
            assertEquals("26 items", ((TextView) page.findViewById(R.id.search_count)).getText().toString());
            assertEquals(20, list.getAdapter().getCount());
            list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 800, 100000);
            await(() -> list.getAdapter().getCount() > 20);
            assertEquals(26, list.getAdapter().getCount());

            ((Spinner) page.findViewById(R.id.search_sort)).setSelection(1);
            ShadowLooper.idleMainLooper();
            await(() -> list.getAdapter().getCount() > 0);
            assertEquals("Sea salt crackers  $120", list.getAdapter().getItem(0).toString());
            assertEquals("Sea salt crackers  $975", list.getAdapter().getItem(1).toString());
        } finally {
            shop.server.shop.add("products", before);
        }
    }
}
