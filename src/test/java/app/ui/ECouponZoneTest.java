package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlanix.MainActivity;
import com.torlanix.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class ECouponZoneTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();


    /** The shop with its store coupons' side menu entry on. */
    @Implements(CustomHostConfig.class)
    public static class StoreCouponsOn {
        @Implementation
        public static boolean hasKeyH() {
            return true;
        }
    }

    /** Logs the shop's member in by its AUTH cookie and opens the coupon zone from the side menu. */
    static EcouponTabFragment openZone(String auth) throws Exception {
        shop.server.shop.add("memberECoupons", new JsonObject());
        Fragment zone = openMenu(shop, auth, "E-coupons");
        assertTrue(zone instanceof EcouponTabFragment);
        return (EcouponTabFragment) zone;
    }

    /**
     * Logs the member of the calling test class's shop in by its AUTH cookie (or no one, for null)
     * and opens the side menu's entry.
     */
    static Fragment openMenu(ShopServerRule shop, String auth, String entry) throws Exception {
        if (auth != null) {
            shop.server.shop.getAsJsonArray("members").get(0).getAsJsonObject().addProperty("Auth", auth);
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("com.torlanix.shared.preference", 0).edit()
                .putString("com.torlanix.cookie.auth", auth).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = main.findViewById(R.id.recyclerView);
        ShopServerRule.await(() -> menu.getChildCount() > 3);
        laidOut(menu, 0);
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView title = menu.getChildAt(i).findViewById(R.id.sidebar_item_title);
            if (title != null && entry.contentEquals(title.getText())) {
                menu.getChildAt(i).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    /** Opens the store coupon page that the tap on the list's row started. */
    static CouponPresenter openStoreCoupon(CouponListPresenter list, int row) throws Exception {
        laidOut(list.listView, row).performClick();
        ContentHostActivity host = Robolectric.buildActivity(ContentHostActivity.class,
                shadowOf(list.getActivity()).getNextStartedActivity()).setup().get();
        CouponPresenter coupon = (CouponPresenter) host.getSupportFragmentManager().getFragments().get(0);
        ShopServerRule.await(() -> coupon.couponItem != null);
        return coupon;
    }

    static <T extends Fragment> T page(EcouponTabFragment zone, Class<T> type) {
        for (Fragment page : zone.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        return null;
    }

    static View laidOut(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void aMemberTakesACouponInThePickTabAndFindsItAmongTheUsableOnes() throws Exception {
        EcouponTabFragment zone = openZone("auth-ecoupon-1");
        ECouponMemberFragment usable = page(zone, ECouponMemberFragment.class);
        ShopServerRule.await(() -> usable.memberList != null);
        assertEquals(View.VISIBLE, usable.getView().findViewById(R.id.ecoupon_empty).getVisibility());

        zone.setCurrentPage(1);
        ShadowLooper.idleMainLooper();
        ECouponListFragment pick = page(zone, ECouponListFragment.class);
        ShopServerRule.await(() -> pick.adapter.getItemCount() > 0);
        // the expired coupon, the code coupon and the checkout discount (not a type one takes) are
        // not offered; the birthday one is out of stock
        assertEquals(2, pick.adapter.getItemCount());
        ECouponStatusView birthday = laidOut(pick.listView, 1).findViewById(R.id.ecoupon_item_top_dummy);
        assertEquals("已領完", birthday.getText().toString());
        ECouponStatusView take = laidOut(pick.listView, 0).findViewById(R.id.ecoupon_item_top_dummy);
        assertTrue(take.isEnabled());

        take.performClick();
        ShopServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("領取成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopServerRule.await(() -> pick.adapter.statusMap.containsKey("501"));
        assertEquals("已領取", ((TextView) laidOut(pick.listView, 0).findViewById(R.id.ecoupon_item_top_dummy)).getText().toString());

        zone.setCurrentPage(0);
        ShopServerRule.await(() -> usable.listView.getVisibility() == View.VISIBLE);
        assertEquals(1, usable.adapter.getItemCount());
        assertEquals("領取折價券(1)", zone.getTabText(1).toString());
        assertEquals("$50", ((TextView) laidOut(usable.listView, 0).findViewById(R.id.ecoupon_item_price)).getText().toString());
    }

    @Test
    public void aLoggedOutUserIsSentToTheLoginOnceAndCannotTakeACoupon() throws Exception {
        EcouponTabFragment zone = openZone(null);
        ECouponMemberFragment usable = page(zone, ECouponMemberFragment.class);
        ShopServerRule.await(() -> usable.memberList != null);
        assertEquals(View.VISIBLE, usable.getView().findViewById(R.id.ecoupon_empty).getVisibility());

        zone.setCurrentPage(1);
        ShadowLooper.idleMainLooper();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(zone.getActivity()).getNextStartedActivity().getComponent().getClassName());
        zone.setCurrentPage(1);
        assertEquals(null, shadowOf(zone.getActivity()).getNextStartedActivity());

        ECouponListFragment pick = page(zone, ECouponListFragment.class);
        ShopServerRule.await(() -> pick.adapter.getItemCount() > 0);
        laidOut(pick.listView, 0).findViewById(R.id.ecoupon_item_top_dummy).performClick();
        ShopServerRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("請先登入", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the coupon zone's pick tab as the member with that auth and waits for its coupons. */
    private ECouponListFragment openPickTab(String auth) throws Exception {
        EcouponTabFragment zone = openZone(auth);
        zone.setCurrentPage(1);
        ShadowLooper.idleMainLooper();
        ECouponListFragment pick = page(zone, ECouponListFragment.class);
        ShopServerRule.await(() -> pick.adapter.getItemCount() > 0);
        return pick;
    }

    /** Taps the pick tab's first coupon and opens the detail page that the tap starts. */
    private static BaseFragment3 firstPickDetail(ECouponListFragment pick) {
        laidOut(pick.listView, 0).performClick();
        ContentHostActivity host = Robolectric.buildActivity(ContentHostActivity.class,
                shadowOf(pick.getActivity()).getNextStartedActivity()).setup().get();
        return (BaseFragment3) host.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void aCouponsDetailOpensFromItsRowAndTakesIt() throws Exception {
        BaseFragment3 detail = firstPickDetail(openPickTab("auth-ecoupon-3"));
        ShopServerRule.await(() -> detail.couponItem != null && detail.couponItem.getParent() != null);
        assertEquals("$50 off an order over $500.", detail.descriptionText.getText().toString());

        detail.couponItem.findViewById(R.id.ecoupon_item_top_dummy).performClick();
        ShopServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("領取成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShopServerRule.await(() -> detail.couponItem.getParent() != null && detail.progressView.getVisibility() == View.GONE);
        assertEquals("已領取", ((TextView) detail.couponItem.findViewById(R.id.ecoupon_item_top_dummy)).getText().toString());
    }

    @Test
    public void aCouponsDetailShowsTheErrorViewWhenTheShopSendsNoDetail() throws Exception {
        ECouponListFragment pick = openPickTab("auth-ecoupon-5");
        try (AutoCloseable noDetail = shop.server.route("GET", "/webapi/ECoupon/GetECouponDetail", params -> null)) {
            BaseFragment3 detail = firstPickDetail(pick);
            ShopServerRule.await(() -> detail.progressView.getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, detail.errorView.getVisibility());
        }
    }

    @Test
    public void thePickTabShowsItsEmptyViewWhenTheShopHasNoCoupons() throws Exception {
        JsonArray coupons = shop.server.shop.getAsJsonArray("ecoupons");
        shop.server.shop.add("ecoupons", new JsonArray());
        try {
            EcouponTabFragment zone = openZone("auth-ecoupon-4");
            zone.setCurrentPage(1);
            ShadowLooper.idleMainLooper();
            ECouponListFragment pick = page(zone, ECouponListFragment.class);
            ShopServerRule.await(() -> pick.emptyView.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, pick.listView.getVisibility());
            assertEquals(View.GONE, pick.loadingView.getVisibility());
        } finally {
            shop.server.shop.add("ecoupons", coupons);
        }
    }

    @Test
    @Config(instrumentedPackages = "app.ui.CustomHostConfig", shadows = StoreCouponsOn.class)
    public void aMemberTakesAStoreCouponAndUsesItForItsSerialNumber() throws Exception {
        shop.server.shop.add("memberStoreCoupons", new JsonObject());
        CouponListPresenter list = (CouponListPresenter) openMenu(shop, "auth-store-1", "門市優惠券");
        ShopServerRule.await(() -> list.adapter.getItemCount() > 0);
        // last year's voucher is not offered
        assertEquals(2, list.adapter.getItemCount());
        CouponPresenter coupon = openStoreCoupon(list, 0);
        assertEquals("App gift: a free drink", coupon.titleText.getText().toString());

        coupon.couponButton.performClick();
        ShopServerRule.await(() -> "領取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("立即使用", coupon.couponButton.getText().toString());
        coupon.couponButton.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopServerRule.await(() -> coupon.serialText.getVisibility() == View.VISIBLE);
        assertEquals("SN7177001", coupon.serialText.getText().toString());
        assertEquals("已使用", coupon.couponButton.getText().toString());

        CouponPresenter again = openStoreCoupon(list, 0);
        assertEquals(false, again.couponButton.isEnabled());
        ShopServerRule.await(() -> "SN7177001".contentEquals(again.serialText.getText()));
    }

    @Test
    @Config(instrumentedPackages = "app.ui.CustomHostConfig", shadows = StoreCouponsOn.class)
    public void aStoreCouponOutOfStockOrTakenBeforeIsRefusedWithTheServersMessage() throws Exception {
        shop.server.shop.add("memberStoreCoupons", new JsonObject());
        CouponListPresenter list = (CouponListPresenter) openMenu(shop, "auth-store-2", "門市優惠券");
        ShopServerRule.await(() -> list.adapter.getItemCount() > 0);
        CouponPresenter soldOut = openStoreCoupon(list, 1);
        soldOut.couponButton.performClick();
        ShopServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("優惠券已領完", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        CouponPresenter gift = openStoreCoupon(list, 0);
        shop.server.shop.getAsJsonObject("memberStoreCoupons").add("77001",
                com.google.gson.JsonParser.parseString("[{\"id\": 71, \"used\": false}]"));
        gift.couponButton.performClick();
        ShopServerRule.await(() -> !gift.couponButton.isEnabled());
        assertEquals("您已領取過此優惠券", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("已領取", gift.couponButton.getText().toString());
        assertTrue(new PreferenceStore2(gift.getActivity()).preferences.getBoolean("com.coupon.is.firstdownload.picked", false));
    }
}
