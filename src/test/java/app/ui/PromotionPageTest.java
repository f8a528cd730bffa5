package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.torlanix.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PromotionPageTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();

    /** The page of the promotion tab's first row (304: crackers, mango, tea), opened by a tap. */
    static PromotionDetailFragment openFirstPromotion() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PromotionListFragment list = PromotionListTest.openPromotionTab(main);
        PromotionListTest.title(list.recyclerView, 0);
        list.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        HostActivity host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        ShopServerRule.await(() -> host.getSupportFragmentManager().findFragmentById(R.id.promotion_host_container) != null);
        PromotionDetailFragment page = (PromotionDetailFragment) host.getSupportFragmentManager().findFragmentById(R.id.promotion_host_container);
        ShopServerRule.await(() -> page.promotionAdapter != null);
        return page;
    }

    static int salePageRow(PromotionDetailFragment page, int salePageId) {
        for (int i = 0; i < page.items.size(); i++) {
            Object item = page.items.get(i);
            if (item instanceof PromoteSalePageItem && ((PromoteSalePageItem) item).salePages.SalePageId == salePageId) {
                return i;
            }
        }
        throw new AssertionError("no sale page " + salePageId);
    }

    @Test
    public void aPromotionsPageFiltersByCategoryAndItsBasketGoesIntoTheCart() throws Exception {
        JsonArray cart = shop.server.shop.has("cart") ? shop.server.shop.getAsJsonArray("cart").deepCopy() : new JsonArray();
        try {
            PromotionDetailFragment page = openFirstPromotion();
            assertEquals(3, page.salePageItems.size());
            assertEquals("Sea salt crackers", ((TextView) ECouponZoneTest.laidOut(page.recyclerView, salePageRow(page, 1001)).findViewById(R.id.promotion_salepage_title)).getText().toString());
            assertTrue(((TextView) ECouponZoneTest.laidOut(page.recyclerView, 2)).getText().toString().startsWith("Members: spend 1000, get a mango pack"));

            ECouponZoneTest.laidOut(page.recyclerView, salePageRow(page, 1001)).findViewById(R.id.promotion_salepage_add).performClick();
            ShopServerRule.await(() -> page.basketView.buildItems().size() == 1);

            int picker = page.items.size() - 4;
            ECouponZoneTest.laidOut(page.recyclerView, picker).performClick();
            RecyclerView categories = page.categoryAdapter.holder.recyclerView;
            assertEquals(3, categories.getAdapter().getItemCount());
            ECouponZoneTest.laidOut(categories, 2).performClick();
            ShopServerRule.await(() -> page.salePageItems.size() == 1);
            assertEquals("Drinks (1)", ((TextView) ECouponZoneTest.laidOut(page.recyclerView, picker)).getText().toString());
            assertEquals(1003, ((PromoteSalePageItem) page.salePageItems.get(0)).salePages.SalePageId);

            ECouponZoneTest.laidOut(page.recyclerView, salePageRow(page, 1003)).findViewById(R.id.promotion_salepage_add).performClick();
            ShopServerRule.await(() -> page.basketView.buildItems().size() == 2);
            page.basketView.findViewById(R.id.basket_go_cart).performClick();
            ShopServerRule.await(() -> page.basketView.buildItems().isEmpty());
            assertEquals("[{\"SalePageId\":1001,\"SaleProductSKUId\":5001,\"SalePageGroupSeq\":0,\"Qty\":1},"
                    + "{\"SalePageId\":1003,\"SaleProductSKUId\":5004,\"SalePageGroupSeq\":0,\"Qty\":1}]",
                    shop.server.shop.getAsJsonArray("cart").toString());
            assertEquals(ShoppingCartActivity.class.getName(), shadowOf(page.getActivity()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            shop.server.shop.add("cart", cart);
        }
    }

    @Test
    public void aBasketTheCartRefusesShowsTheShopsMessage() throws Exception {
        PromotionDetailFragment page = openFirstPromotion();
        ECouponZoneTest.laidOut(page.recyclerView, salePageRow(page, 1001)).findViewById(R.id.promotion_salepage_add).performClick();
        ShopServerRule.await(() -> page.basketView.buildItems().size() == 1);
        page.basketView.buildItems().get(0).Qty = 31;
        page.basketView.findViewById(R.id.basket_go_cart).performClick();
        ShopServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("cart may hold 30 of this item", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(1, page.basketView.buildItems().size());
    }

    @Test
    public void aSalePageWithSkuChoicesGoesIntoTheBasketFromTheSkuSheet() throws Exception {
        PromotionDetailFragment page = openFirstPromotion();
        ECouponZoneTest.laidOut(page.recyclerView, salePageRow(page, 1002)).findViewById(R.id.promotion_salepage_add).performClick();
        ShopServerRule.await(() -> shadowOf(page.getActivity()).peekNextStartedActivity() != null);
        Intent started = shadowOf(page.getActivity()).getNextStartedActivity();
        SalePriceView sheet = Robolectric.buildActivity(SalePriceView.class, started).setup().get();
        ShopServerRule.idle(60);
        sheet.skuViews.get(0).propertyLayout.getChildAt(0).performClick();
        sheet.quantityView.setQty(2);
        sheet.findViewById(R.id.sale_page_cart_button).performClick();
        ShopServerRule.await(() -> page.basketView.buildItems().size() == 1);
        assertEquals(5002, page.basketView.buildItems().get(0).SaleProductSKUId);
        assertEquals(2, page.basketView.buildItems().get(0).Qty);
    }

    @Test
    public void theRulesRowOpensTheRulesPage() throws Exception {
        PromotionDetailFragment page = openFirstPromotion();
        ECouponZoneTest.laidOut(page.recyclerView, 3).performClick();
        Intent intent = shadowOf(page.getActivity()).getNextStartedActivity();
        PromotionDetailActivity rules = Robolectric.buildActivity(PromotionDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Members: spend 1000, get a mango pack", ((TextView) rules.findViewById(R.id.rule_title)).getText().toString());
        TextView ruleText = (TextView) ((android.view.ViewGroup) rules.findViewById(R.id.rule_container)).getChildAt(0);
        assertTrue(ruleText.getText().toString().startsWith("• All members\n• One gift per order"));
    }
}
