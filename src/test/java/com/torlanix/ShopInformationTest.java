package com.torlanix;

import static app.ui.ShopServerRule.await;
import static com.torlanix.MainActivityTest.menu;
import static com.torlanix.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ui.HomeActivity;
import app.ui.ProductPlusWebViewActivity;
import app.ui.ShopServerRule;

@RunWith(RobolectricTestRunner.class)
public class ShopInformationTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();

    /** Opens the shop information from the side menu and waits for its pager to fill. */
    static ViewPager open(MainActivity main, boolean filled) throws Exception {
        await(() -> menu(main).contains("About the shop"));
        tap(main, "About the shop");
        ViewPager pager = main.findViewById(R.id.shop_information_pager);
        await(() -> pager.getAdapter() != null);
        if (filled) {
            await(() -> page(pager, 2) != null);
        }
        return pager;
    }

    static View page(ViewPager pager, int position) {
        pager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return fragment.getView();
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void shopInformationOpensFromTheSideMenuWithItsThreeTabs() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = open(main, true);
        assertEquals("Shop information", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Introduction|Shopping notice|Customer service", pager.getAdapter().getPageTitle(0) + "|"
                + pager.getAdapter().getPageTitle(1) + "|" + pager.getAdapter().getPageTitle(2));
        assertEquals(View.GONE, main.findViewById(R.id.shop_information_progress).getVisibility());
    }

    @Test
    public void introductionTabShowsTheSupplierAndATapOpensTheSummary() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = page(open(main, true), 0);
        assertEquals("Supplier: TorlaNix Ltd.", text(page, R.id.shop_introduction_supplier_name));
        assertEquals("Phone: 02-2345-6789", text(page, R.id.shop_introduction_supplier_phone));
        assertEquals("Address: Taipei Da'an 12 Market Road", text(page, R.id.shop_introduction_supplier_address));

        View web = page.findViewById(R.id.shop_introduction_web_view);
        long now = SystemClock.uptimeMillis();
        web.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        web.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent summary = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductPlusWebViewActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals("<p>TorlaNix Shop sells snacks and drinks from small makers.</p>",
                summary.getStringExtra("com.torlanix.product.productplus.webviewContent"));
    }

    @Test
    public void shoppingNoticeTabShowsPaymentShippingAndReturns() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = page(open(main, true), 1);
        assertEquals("Credit card or cash on delivery.", text(page, R.id.shopping_notice_payment));
        assertEquals("Home delivery in 3 working days.", text(page, R.id.shopping_notice_shipping));
        assertEquals("Returns within 7 days of delivery.", text(page, R.id.shopping_notice_change_return));
    }

    @Test
    public void customerServiceTabDialsThePhoneOpensLineAndTheMemberLevelThroughTheLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = page(open(main, true), 2);
        View phone = page.findViewById(R.id.item_shop_customer_service_phone);
        View online = page.findViewById(R.id.item_shop_customer_service_online);
        assertEquals("0800-357-357 ext. 21", text(phone, R.id.item_shop_customer_service_no));
        assertEquals("Mon-Fri 9:00-18:00", text(phone, R.id.item_shop_customer_service_time));
        assertEquals("@torlanix", text(online, R.id.item_shop_customer_service_no));

        phone.findViewById(R.id.item_shop_customer_service_no).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:0800-357-357", dial.getAction() + " " + dial.getData());
        online.findViewById(R.id.item_shop_customer_service_no).performClick();
        assertEquals("http://line.naver.jp/ti/p/torlanix357", shadowOf(main).getNextStartedActivity().getDataString());
        page.findViewById(R.id.text_show_me).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("app.ui.MemberActivity", login.getStringExtra("com.torlanix.login.target"));
    }

    @Test
    public void tabsAndRowsFollowTheShopsData() throws Exception {
        JsonObject data = shop.server.shop;
        JsonElement before = data.get("shopInformation");
        JsonObject service = before.deepCopy().getAsJsonObject();
        service.getAsJsonObject("ShopCustomerServiceData").addProperty("PhoneCRMExt", "");
        service.getAsJsonObject("ShopCustomerServiceData").addProperty("OnlineCRMCode", "");
        try {
            data.add("shopInformation", service);
            View page = page(open(Robolectric.buildActivity(MainActivity.class).setup().get(), true), 2);
            assertEquals("0800-357-357", text(page, R.id.item_shop_customer_service_no));
            assertEquals(View.GONE, page.findViewById(R.id.item_shop_customer_service_online).getVisibility());

            data.remove("shopInformation");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            await(() -> menu(main).contains("About the shop"));
            tap(main, "About the shop");
            for (int i = 0; i < 100; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(5);
            }
            assertNull(((ViewPager) main.findViewById(R.id.shop_information_pager)).getAdapter());
            assertEquals(View.VISIBLE, main.findViewById(R.id.shop_information_progress).getVisibility());
        } finally {
            data.add("shopInformation", before);
        }
    }
}
