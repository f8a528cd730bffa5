package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.torlanix.data.model.salepage.SKUPropertySetWithPic;
import com.torlanix.data.model.salepage.SalePage;
import com.torlanix.retrofit.TorlaNixApiClient;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SkuSheetTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();

    @Test
    public void choosesSkuAndQuantityWithinLimitsAndAddsToCart() throws Exception {
        SalePage page = ShopServerRule.await(TorlaNixApiClient.getSalePage(1002));
        Intent intent = new Intent("com.torlanix.product.ADD_TO_CART").putExtra("com.torlanix.product.extra.salePageData", page.data);
        SalePriceView sheet = Robolectric.buildActivity(SalePriceView.class, intent).setup().get();
        ShopServerRule.idle(60);
        ViewGroup choices = sheet.skuViews.get(0).propertyLayout;
        assertFalse("500 g is sold out", choices.getChildAt(1).isEnabled());

        choices.getChildAt(0).performClick();
        assertEquals("200 g: stock 12, at most 5 an order", 5, sheet.quantityView.getMaxQty());
        sheet.quantityView.setQty(6);
        sheet.findViewById(R.id.sale_page_cart_button).performClick();
        assertEquals(sheet.getString(R.string.sales_page_qty_excess, 5), ShadowToast.getTextOfLatestToast());

        sheet.quantityView.setQty(5);
        sheet.findViewById(R.id.sale_page_cart_button).performClick();
        ShopServerRule.idle(60);
        assertEquals(sheet.getString(R.string.add_to_cart_success), ShadowToast.getTextOfLatestToast());
        JsonObject line = shop.server.shop.getAsJsonArray("cart").get(0).getAsJsonObject();
        assertEquals(5002, line.get("SaleProductSKUId").getAsInt());
        assertEquals(5, line.get("Qty").getAsInt());
        assertEquals("5", ShopServerRule.await(TorlaNixApiClient.getShoppingCartItemCount(357)));

        sheet.findViewById(R.id.sale_page_cart_button).performClick();
        ShopServerRule.idle(60);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("5"));
        assertEquals(5, line.get("Qty").getAsInt());
    }

    @Test
    public void addsAProductWithoutSkuChoicesFromItsPageEvenAfterTheQuantityIsCleared() throws Exception {
        Intent intent = new Intent().putExtras(SalePageActivity.createArguments(1001, 1, CategoryType.Shop, null));
        SalePageActivity page = Robolectric.buildActivity(SalePageActivity.class, intent).setup().get();
        ShopServerRule.idle(60);
        page.findViewById(R.id.product_add_to_cart_button).performClick();
        SalePriceView sheet = Robolectric.buildActivity(SalePriceView.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ShopServerRule.idle(60);
        assertEquals("no SKU rows", 0, sheet.skuContainer.getChildCount());
        sheet.quantityView.qtyEdit.setText("");
        sheet.quantityView.getChildAt(0).performClick();
        sheet.findViewById(R.id.sale_page_cart_button).performClick();
        assertEquals(sheet.getString(R.string.sales_page_qty_excess, sheet.quantityView.getMaxQty()), ShadowToast.getTextOfLatestToast());
        sheet.quantityView.qtyEdit.setText("");
        sheet.quantityView.getChildAt(2).performClick();
        assertEquals("plus on a cleared quantity gives 1", 1, sheet.quantityView.getQty());
        sheet.quantityView.getChildAt(2).performClick();
        assertEquals(2, sheet.quantityView.getQty());
        sheet.findViewById(R.id.sale_page_cart_button).performClick();
        ShopServerRule.idle(60);
        assertEquals(sheet.getString(R.string.add_to_cart_success), ShadowToast.getTextOfLatestToast());
        JsonObject line = shop.server.shop.getAsJsonArray("cart").get(0).getAsJsonObject();
        assertEquals(5001, line.get("SaleProductSKUId").getAsInt());
        assertEquals(2, line.get("Qty").getAsInt());
    }

    @After
    public void emptyCart() {
        shop.server.shop.remove("cart");
    }

    @Test
    public void availableQuantityIsStockCappedByThePerOrderLimit() {
        SkuPropertyCache cache = new SkuPropertyCache();
        int[][] skus = {{1, 10, 3}, {2, 2, 3}, {3, 7, 0}};
        for (int[] sku : skus) {
            SKUPropertySetWithPic set = new SKUPropertySetWithPic();
            set.SellingQty = sku[1];
            set.OnceQty = sku[2];
            cache.skuPropertySets.put(sku[0], set);
        }
        assertEquals(3, cache.getAvailableQty(1));
        assertEquals(2, cache.getAvailableQty(2));
        assertEquals("no per-order limit", 7, cache.getAvailableQty(3));
        assertEquals("unknown SKU", 0, cache.getAvailableQty(-1));
    }
}
