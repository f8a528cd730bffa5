package com.torlanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


import app.ui.ActivityDetailFragment;
import app.ui.AutoScrollViewPager;
import app.ui.ContentHostActivity;
import app.ui.HomeActivity;
import app.ui.HomeItem;
import app.ui.HomeLayoutAdapter;
import app.ui.InfoModuleFragment;
import app.ui.NewestListFragment;
import app.ui.PicItem;
import app.ui.SaleRankingFragment;
import app.ui.ShopHomeFragment;
import app.ui.ShopServerRule;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();

    /** The view with the id, once the screen has it. */
    static <T extends View> T view(MainActivity main, int id) throws InterruptedException {
        ShopServerRule.await(() -> main.findViewById(id) != null);
        return main.findViewById(id);
    }


    static SaleRankingFragment ranking(MainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().findFragmentById(R.id.home_container)
                .getChildFragmentManager().getFragments()) {
            if (page instanceof SaleRankingFragment) {
                return (SaleRankingFragment) page;
            }
        }
        return null;
    }

    /** The titles of the side menu's rows, in order, with + or - after an expandable one. */
    static String menu(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 4000);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.sidebar_item_title);
            TextView arrow = list.getChildAt(i).findViewById(R.id.sidebar_item_arrow);
            if (title != null) {
                rows.append(title.getText());
                if (arrow != null && arrow.getVisibility() == View.VISIBLE) {
                    rows.append(' ').append(arrow.getText());
                }
                rows.append('|');
            }
        }
        return rows.toString();
    }

    /** Taps the side menu's row with this title. */
    static void tap(MainActivity main, String title) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.sidebar_item_title);
            if (text != null && title.contentEquals(text.getText())) {
                list.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void sideMenuListsItsSectionsAndExpandsAndCollapsesTheActivities() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShopServerRule.await(() -> menu(main).contains("Activities"));
        assertEquals("Home|My favourites|Shop|E-coupons|Member rewards|Activities +|Categories|Member barcode|Other|"
                + "Share the app|About the shop|Notification settings|", menu(main));

        tap(main, "Activities");
        assertTrue(menu(main).contains("|Activities \u2212|Summer tasting day|Tea workshop|Categories|"));
        tap(main, "Member rewards");
        ShopServerRule.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof NewestListFragment);
        RecyclerView rewards = main.getSupportFragmentManager().findFragmentById(R.id.home_container).getView().findViewById(R.id.recycler_view);
        ShopServerRule.await(() -> rewards.getAdapter() != null && rewards.getAdapter().getItemCount() > 0);
        assertTrue("the member tiers' promotions", rewards.getAdapter() != null && rewards.getAdapter().getItemCount() > 0);
        tap(main, "Summer tasting day");
        ShopServerRule.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof ActivityDetailFragment);
        View page = main.getSupportFragmentManager().findFragmentById(R.id.home_container).getView();
        ShopServerRule.await(() -> "Summer tasting day".contentEquals(((TextView) page.findViewById(R.id.activity_detail_title)).getText()));
        assertTrue(shadowOf((WebView) page.findViewById(R.id.activity_detail_content)).getLastLoadDataWithBaseURL().data.contains("summer teas"));
        tap(main, "Activities");
        assertTrue(menu(main).contains("|Activities +|Categories|"));

        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.home_container);
        tap(main, "Home");
        Fragment opened = main.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertTrue(opened instanceof ShopHomeFragment && opened != home);
        assertEquals("the shop home names the app again", "TorlaNix", main.getSupportActionBar().getTitle());
        tap(main, "My favourites");
        tap(main, "Categories");
        assertEquals("Categories", main.getSupportActionBar().getTitle());
    }

    @Test
    public void sideMenuShowsTheLoggedInMembersNameAndBarcode() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShopServerRule.await(() -> menu(main).contains("Member barcode"));
        main.findViewById(R.id.sidebar_member_button).performClick();
        HomeActivity login = Robolectric.buildActivity(HomeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.number_input_edit)).setText("0912345678");
        login.findViewById(R.id.login_phone_button).performClick();
        ShopServerRule.await(() -> login.findViewById(R.id.login_password_input) != null);
        ((EditText) login.findViewById(R.id.login_password_input)).setText("secret1");
        login.findViewById(R.id.login_password_button).performClick();
        ShopServerRule.await(login::isFinishing);

        menu(main);
        assertEquals("Lin Mei", ((TextView) main.findViewById(R.id.sidebar_member_name)).getText().toString());
        tap(main, "Member barcode");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView barcode = dialog.findViewById(R.id.sidebar_barcode_image);
        ShopServerRule.await(() -> barcode.getDrawable() != null);
        assertEquals("77001", ((TextView) dialog.findViewById(R.id.sidebar_barcode_text)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.sidebar_barcode_progress).getVisibility());
    }

    static String viewTypes(HomeLayoutAdapter adapter) {
        StringBuilder types = new StringBuilder();
        for (HomeItem item : adapter.items) {
            types.append(item.getViewType()).append(' ');
        }
        return types.toString().trim();
    }

    @Test
    public void shopHomeShowsTheLayoutTemplatesRankingAndRecommendations() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = view(main, R.id.scrollable_recyclerview);
        HomeLayoutAdapter adapter = (HomeLayoutAdapter) list.getAdapter();
        ShopServerRule.await(() -> adapter.getItemCount() > 0);

        // carousel, notices, hot spot and theme sections with headers, ranking, blog, recommendations
        assertEquals("1001 1002 1013 1004 1013 1003 1012 1010 1010 1010 1012 1009 1012 1011 1011 1011",
                viewTypes(adapter));
        assertEquals("Oolong tea", ((PicItem) adapter.items.get(13)).getTitle());

        adapter.handleItemClick(adapter.items.get(6));
        Intent ranking = shadowOf(main).getNextStartedActivity();
        assertEquals(SaleRankingFragment.class.getName(), ranking.getStringExtra(ContentHostActivity.FRAGMENT_EXTRA));
        adapter.handleItemClick(adapter.items.get(10));
        Intent blog = shadowOf(main).getNextStartedActivity();
        assertEquals(InfoModuleFragment.class.getName(), blog.getStringExtra(ContentHostActivity.FRAGMENT_EXTRA));
    }

    @Test
    public void theHomeCarouselAutoScrollsOnFromItsLastImageToItsFirst() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AutoScrollViewPager carousel = view(main, R.id.home_item_banner);
        ShopServerRule.await(() -> carousel.getAdapter() != null);
        int start = carousel.getRealCurrentItem();
        // two images: the second, then the first again one page further on
        for (int page = start + 1; page <= start + 2; page++) {
            ShadowLooper.idleMainLooper(carousel.autoScrollDelayMillis, TimeUnit.MILLISECONDS);
            assertEquals(page, carousel.getRealCurrentItem());
        }
    }

    @Test
    public void scrollingToTheEndOfTheShopHomeLoadsTheNextRecommendations() throws Exception {
        JsonArray products = shop.server.shop.getAsJsonArray("products");
        JsonArray before = products.deepCopy();
        for (int id = 2001; id <= 2052; id++) {
            JsonObject product = before.get(0).getAsJsonObject().deepCopy();
            product.addProperty("Id", id);
            products.add(product);
        }
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView list = view(main, R.id.scrollable_recyclerview);
            HomeLayoutAdapter adapter = (HomeLayoutAdapter) list.getAdapter();
            ShopServerRule.await(() -> adapter.getItemCount() > 0);
            assertEquals(13 + 50, adapter.getItemCount());

            list.scrollBy(0, 1000000);
            ShopServerRule.await(() -> adapter.getItemCount() > 13 + 50);
            assertEquals(13 + 55, adapter.getItemCount());
            assertEquals(1001, ((PicItem) adapter.items.get(13 + 54)).getSalePageId());
        } finally {
            shop.server.shop.add("products", before);
        }
    }

    @Test
    public void shopHomeShowsTheRankingAndRefreshReloadsIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = view(main, R.id.rv_banner_list);
        ShopServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        ShadowLooper.idleMainLooper();
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Dried mango", ((TextView) first.findViewById(R.id.textview_productinfo_title)).getText().toString());
        assertEquals("$180", ((TextView) first.findViewById(R.id.textview_productinfo_price)).getText().toString());

        JsonObject ranking = shop.server.shop.getAsJsonObject("ranking");
        JsonElement weekly = ranking.get("weekly");
        ranking.add("weekly", new JsonArray());
        try {
            ranking(main).onRefresh();
            ShopServerRule.await(() -> list.getAdapter().getItemCount() == 0);
        } finally {
            ranking.add("weekly", weekly);
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_view).getVisibility());
    }
}
