package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.CalendarContract;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ProductPageTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();

    @Test
    public void showsTheSalePageAndAddsToCartThroughTheSkuSheet() throws Exception {
        Intent intent = new Intent().putExtras(SalePageActivity.createArguments(1002, 1, CategoryType.Shop, null));
        ActivityController<SalePageActivity> controller = Robolectric.buildActivity(SalePageActivity.class, intent).setup();
        SalePageActivity page = controller.get();
        ShopServerRule.idle(60);
        assertEquals(View.GONE, page.findViewById(R.id.product_detail_activity_progress_bar).getVisibility());
        assertEquals("Dried mango", MemberActivityTest.text(page, R.id.text_producttitle));
        assertEquals("$180", MemberActivityTest.text(page, R.id.text_buyprice));
        assertEquals("$200", MemberActivityTest.text(page, R.id.text_strikeprice));
        assertEquals("Snacks", MemberActivityTest.text(page, R.id.product_detail_category_text));
        assertEquals("Sea salt crackers", MemberActivityTest.text(page, R.id.title));

        page.findViewById(R.id.product_add_to_cart_button).performClick();
        Intent sheetIntent = shadowOf(page).getNextStartedActivity();
        assertEquals("com.torlanix.product.ADD_TO_CART", sheetIntent.getAction());
        SalePriceView sheet = Robolectric.buildActivity(SalePriceView.class, sheetIntent).setup().get();
        ShopServerRule.idle(60);
        sheet.skuViews.get(0).propertyLayout.getChildAt(0).performClick();
        sheet.quantityView.setQty(2);
        sheet.findViewById(R.id.sale_page_cart_button).performClick();
        ShopServerRule.idle(60);
        assertEquals(sheet.getString(R.string.add_to_cart_success), ShadowToast.getTextOfLatestToast());

        controller.pause().resume();
        ShopServerRule.idle(60);
        assertTrue(page.toolbar.getMenu().findItem(R.id.action_cart).getTitle().toString().contains("2"));
        assertEquals(View.VISIBLE, page.toolbar.findViewById(R.id.cart_badge).getVisibility());
        assertEquals("2", ((TextView) page.toolbar.findViewById(R.id.tv_badge_value)).getText().toString());
        SalePageActivity next = Robolectric.buildActivity(SalePageActivity.class, intent).setup().get();
        ShopServerRule.idle(60);
        assertEquals("2", ((TextView) next.toolbar.findViewById(R.id.tv_badge_value)).getText().toString());
    }

    @Test
    public void theGiftRowOpensTheGiftsOwnPage() throws Exception {
        Intent intent = new Intent().putExtras(SalePageActivity.createArguments(1001, 1, CategoryType.Shop, null));
        SalePageActivity page = Robolectric.buildActivity(SalePageActivity.class, intent).setup().get();
        ShopServerRule.idle(60);
        ViewGroup gifts = page.findViewById(R.id.free_gift_view);
        assertEquals(View.VISIBLE, gifts.getVisibility());
        TextView row = (TextView) gifts.getChildAt(0);
        assertEquals(page.getString(R.string.sale_page_free_gift, "Dried mango"), row.getText().toString());

        row.performClick();
        Intent giftIntent = shadowOf(page).getNextStartedActivity();
        assertEquals(FreeGiftActivity.class.getName(), giftIntent.getComponent().getClassName());
        FreeGiftActivity gift = Robolectric.buildActivity(FreeGiftActivity.class, giftIntent).setup().get();
        ShopServerRule.idle(60);
        assertEquals("Dried mango", MemberActivityTest.text(gift, R.id.text_producttitle));
        assertEquals("<html><body><p>Sun-dried mango slices.</p></body></html>",
                shadowOf((WebView) gift.findViewById(R.id.product_plus_web_view)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void remindsOfTheSaleStartAndKeepsFavouritesAndShares() throws Exception {
        Intent intent = new Intent().putExtras(SalePageActivity.createArguments(1003, 2, CategoryType.Shop, null));
        SalePageActivity page = Robolectric.buildActivity(SalePageActivity.class, intent).setup().get();
        ShopServerRule.idle(60);
        assertEquals(page.getString(R.string.sale_page_remind_me), MemberActivityTest.text(page, R.id.product_add_to_cart_button));
        assertEquals(View.VISIBLE, page.findViewById(R.id.text_salestart).getVisibility());
        assertEquals("no struck price when it equals the price", View.GONE, page.findViewById(R.id.text_strikeprice).getVisibility());

        page.findViewById(R.id.product_add_to_cart_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShopServerRule.idle(60);
        Intent calendar = shadowOf(page).getNextStartedActivity();
        assertEquals("Oolong tea", calendar.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals(1893456000000L, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));

        page.findViewById(R.id.header_category_selector).performClick();
        ShopServerRule.idle(60);
        assertTrue(page.findViewById(R.id.header_category_selector).isSelected());

        page.onContextItemSelected(new RoboMenuItem(R.id.share_link_sms));
        assertTrue(shadowOf(page).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).contains("Oolong tea"));
    }

    @Test
    public void productPlusOpensFromThePageAndShowsTheHtmlBlocksLinksAndZooms() throws Exception {
        Intent intent = new Intent().putExtras(SalePageActivity.createArguments(1002, 1, CategoryType.Shop, null));
        SalePageActivity page = Robolectric.buildActivity(SalePageActivity.class, intent).setup().get();
        ShopServerRule.idle(60);
        View description = page.findViewById(R.id.product_plus_web_view);
        long now = SystemClock.uptimeMillis();
        description.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        description.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent plusIntent = shadowOf(page).getNextStartedActivity();
        ProductPlusWebViewActivity activity = Robolectric.buildActivity(ProductPlusWebViewActivity.class, plusIntent).setup().get();

        assertEquals("<html><body><p>Sun-dried mango slices.</p></body></html>",
                shadowOf(activity.webView).getLastLoadDataWithBaseURL().data);
        assertTrue(shadowOf(activity.webView).getWebViewClient().shouldOverrideUrlLoading(activity.webView, "http://other"));
        activity.findViewById(R.id.zoomin_button).performClick();
        activity.findViewById(R.id.zoomout_button).performClick();
    }

    @Test
    public void openingAPageRecordsTheVisitAndRateNowCopesWithNoStoreApp() throws Exception {
        SharedPreferences record = RuntimeEnvironment.getApplication().getSharedPreferences("com.torlanix.shared.preference", 0);
        record.edit().putString("com.torlanix.browse.record", "1003,11002").commit();
        SharedPreferences rater = RuntimeEnvironment.getApplication().getSharedPreferences("com.torlanix.utils.appRater", 0);
        rater.edit().putLong("launchCount", 19).putLong("dateFirstLaunch", 1).commit();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent intent = new Intent().putExtras(SalePageActivity.createArguments(1002, 1, CategoryType.Shop, null));
        Robolectric.buildActivity(SalePageActivity.class, intent).setup();
        ShopServerRule.idle(60);
        assertEquals("11002 ends in 1002 but is another page", "1003,11002,1002", record.getString("com.torlanix.browse.record", ""));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShopServerRule.idle(2);
        assertTrue(rater.getBoolean("dontShowAgain", false));
    }
}
