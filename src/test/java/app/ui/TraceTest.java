package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlanix.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class TraceTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();

    /** Logs the shop's first member in, with no favourites yet; returns the member's traces. */
    static JsonArray logIn(ShopServerRule shop) {
        JsonObject member = shop.server.shop.getAsJsonArray("members").get(0).getAsJsonObject();
        member.addProperty("Auth", "trace-auth");
        Context app = RuntimeEnvironment.getApplication();
        PrefsHelper.get(app).prefs.edit().putString("com.torlanix.cookie.auth", "trace-auth").commit();
        JsonArray traces = new JsonArray();
        shop.server.shop.getAsJsonObject("traces").add(member.get("MemberCardId").getAsString(), traces);
        return traces;
    }

    static void toggleFavourite(int salePageId) throws Exception {
        Intent intent = new Intent().putExtras(SalePageActivity.createArguments(salePageId, 1, CategoryType.Shop, null));
        SalePageActivity page = Robolectric.buildActivity(SalePageActivity.class, intent).setup().get();
        ShopServerRule.idle(60);
        page.findViewById(R.id.header_category_selector).performClick();
        ShopServerRule.idle(60);
    }

    @Test
    public void favouritesAreAddedListedCountedAndRemoved() throws Exception {
        JsonArray traces = logIn(shop);
        toggleFavourite(1002);
        toggleFavourite(1001);
        assertEquals("[1002,1001]", traces.toString());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShopServerRule.idle(60);
        SideBarFragment menu = (SideBarFragment) main.getSupportFragmentManager().findFragmentById(R.id.sidebar_container);
        SideBarItem traceItem = null;
        for (SideBarItem item : menu.items) {
            traceItem = item instanceof TraceItem ? item : traceItem;
        }
        assertEquals("2", traceItem.getBadge());

        menu.sideBarAdapter.itemClickListener.onItemClick(traceItem);
        ShopServerRule.idle(60);
        Fragment list = main.getSupportFragmentManager().findFragmentById(R.id.home_container);
        ListView listView = ((TraceFragment) list).getListView();
        assertEquals(2, listView.getCount());
        assertEquals("Dried mango $180", listView.getItemAtPosition(0));

        listView.performItemClick(null, 1, 1);
        assertEquals(1001, shadowOf(main).getNextStartedActivity().getIntExtra("com.torlanix.product.extra.salePageId", 0));
        listView.getOnItemLongClickListener().onItemLongClick(listView, null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShopServerRule.idle(60);
        assertEquals("[1001]", traces.toString());
        assertEquals(1, listView.getCount());
        assertEquals("1", traceItem.getBadge());
    }
}
