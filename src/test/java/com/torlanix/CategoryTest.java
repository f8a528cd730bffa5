package com.torlanix;

import static app.ui.ShopServerRule.await;
import static com.torlanix.MainActivityTest.menu;
import static com.torlanix.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torlanix.category.newcategory.SalePageCategoryAdapter;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ui.ShopServerRule;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();

    static String titles(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 4000);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(app.ui.R.id.product_header_title);
            rows.append(title != null ? title.getText() : ((TextView) list.getChildAt(i)).getText()).append('|');
        }
        return rows.toString();
    }

    /** Opens the category from the side menu's Categories and waits for its first page. */
    static RecyclerView open(MainActivity main, String name) throws Exception {
        await(() -> menu(main).contains("Categories"));
        tap(main, "Categories");
        ListView categories = main.findViewById(R.id.category_list);
        await(() -> categories.getAdapter() != null);
        for (int i = 0; i < categories.getCount(); i++) {
            if (name.equals(categories.getAdapter().getItem(i))) {
                categories.performItemClick(null, i, 0);
            }
        }
        ShadowLooper.idleMainLooper();
        RecyclerView salePages = main.findViewById(R.id.category_sale_pages);
        await(() -> salePages.getAdapter().getItemCount() > 0);
        return salePages;
    }

    @Test
    public void theSideMenusCategoriesListTheCategoriesAndACategoryShowsItsProductsInEachModeAndOpensOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView salePages = open(main, "Snacks");
        assertEquals("2 items|Dried mango|Sea salt crackers|", titles(salePages));
        assertEquals(1, salePages.getAdapter().getItemViewType(1));
        main.findViewById(R.id.third_rb).performClick();
        assertEquals("l: 2 items|Dried mango|Sea salt crackers|", "l: " + titles(salePages));
        assertEquals(2, salePages.getAdapter().getItemViewType(1));

        salePages.getChildAt(1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("app.ui.SalePageActivity 1002", opened.getComponent().getClassName() + " "
                + opened.getIntExtra("com.torlanix.product.extra.salePageId", 0));
    }

    @Test
    public void theCategoriesShowTheBrowseHistoryNewestFirstAndClearItOnConfirm() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.torlanix.shared.preference", 0).edit()
                .putString("com.torlanix.browse.record", "1001,1003").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> menu(main).contains("Categories"));
        tap(main, "Categories");
        RecyclerView history = main.findViewById(R.id.category_sale_pages);
        await(() -> history.getAdapter().getItemCount() > 0);
        assertEquals("Oolong tea|Sea salt crackers|", titles(history));

        main.findViewById(R.id.category_clear_history).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.category_empty).getVisibility());
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("com.torlanix.shared.preference", 0)
                .getString("com.torlanix.browse.record", null));
    }

    @Test
    public void aCategoryLoadsItsNextPageAtTheEndOfTheListWithoutSkippingOrRepeating() throws Exception {
        JsonObject bulk = new JsonObject();
        bulk.addProperty("Id", 3);
        bulk.addProperty("Name", "Bulk");
        shop.server.shop.getAsJsonArray("categories").add(bulk);
        for (int id = 2001; id <= 2025; id++) {
            JsonObject product = new JsonObject();
            product.addProperty("Id", id);
            product.addProperty("CategoryId", 3);
            product.addProperty("Title", "Box " + id);
            product.addProperty("Price", 10);
            shop.server.shop.getAsJsonArray("products").add(product);
        }
        RecyclerView salePages = open(Robolectric.buildActivity(MainActivity.class).setup().get(), "Bulk");
        SalePageCategoryAdapter adapter = (SalePageCategoryAdapter) salePages.getAdapter();
        assertEquals(21, adapter.getItemCount());
        salePages.scrollToPosition(20);
        titles(salePages);
        await(() -> adapter.getItemCount() > 21);
        assertEquals("2025 2006 2005 2001 26", adapter.salePages.get(1).SalePageId + " " + adapter.salePages.get(20).SalePageId
                + " " + adapter.salePages.get(21).SalePageId + " " + adapter.salePages.get(25).SalePageId + " " + adapter.getItemCount());
    }
}
