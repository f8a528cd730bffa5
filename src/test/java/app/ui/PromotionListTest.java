package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlanix.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class PromotionListTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();


    /** The main screen with the shop home's promotion tab shown; its list once loaded. */
    static PromotionListFragment openPromotionTab(MainActivity main) throws InterruptedException {
        Fragment home = main.getSupportFragmentManager().findFragmentById(com.torlanix.R.id.home_container);
        ShopServerRule.await(() -> home.getChildFragmentManager().getFragments().size() == 3);
        ((ShopHomeFragment) home).viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof PromotionListFragment) {
                PromotionListFragment list = (PromotionListFragment) page;
                ShopServerRule.await(() -> list.progressBar.getVisibility() == View.GONE);
                return list;
            }
        }
        throw new AssertionError("no promotion tab");
    }

    static String title(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 2000);
        View row = list.getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(R.id.promotion_title)).getText().toString();
    }

    @Test
    public void promotionTabListsTheTiersPromotionsNewestFirst() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PromotionListFragment list = openPromotionTab(main);
        assertEquals(3, list.adapter.getItemCount());
        assertEquals(3, list.promotionCount);
        assertEquals("Members: spend 1000, get a mango pack", title(list.recyclerView, 0));
        assertEquals("Silver members: spend 500, 50 off", title(list.recyclerView, 2));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        JsonArray promotions = shop.server.shop.getAsJsonArray("promotions");
        JsonArray before = promotions.deepCopy();
        for (int id = 1; id <= 52; id++) {
            JsonObject promotion = before.get(1).getAsJsonObject().deepCopy();
            promotion.addProperty("PromotionId", 400 + id);
            promotion.addProperty("StartDateTime", "/Date(" + (1700000000000L + id) + ")/");
            promotions.add(promotion);
        }
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            PromotionListFragment list = openPromotionTab(main);
            assertEquals(50, list.adapter.getItemCount());
            assertEquals(55, list.promotionCount);

            list.recyclerView.scrollBy(0, 1000000);
            ShopServerRule.await(() -> list.adapter.getItemCount() > 50);
            assertEquals(55, list.adapter.getItemCount());
            assertEquals(401, list.adapter.items.get(54).getId());
        } finally {
            shop.server.shop.add("promotions", before);
        }
    }

    @Test
    public void noPromotionsShowTheEmptyViewAndAServerMessageItsDialog() throws Exception {
        JsonArray before = shop.server.shop.getAsJsonArray("promotions");
        shop.server.shop.add("promotions", new JsonArray());
        try {
            PromotionListFragment list = openPromotionTab(Robolectric.buildActivity(MainActivity.class).setup().get());
            assertEquals(View.VISIBLE, list.emptyView.getVisibility());
            assertEquals(View.GONE, list.recyclerView.getVisibility());

            shop.server.shop.addProperty("promotionListMessage", "Promotions are paused");
            list.loadMore();
            ShopServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Promotions are paused", shadowOf(dialog).getMessage().toString());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());
        } finally {
            shop.server.shop.add("promotions", before);
            shop.server.shop.remove("promotionListMessage");
        }
    }
}
