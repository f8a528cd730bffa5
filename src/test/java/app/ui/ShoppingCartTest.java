package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlanix.retrofit.TorlaNixApiClient;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();

    /** Two products added, the cart opened as the product page opens it. */
    static ShoppingCartActivity openCart() throws Exception {
        shop.server.shop.add("cart", new JsonArray());
        shop.server.shop.getAsJsonObject("cartShipping").remove("Selected");
        ShopServerRule.await(TorlaNixApiClient.addToShoppingCart(357, 1001, 5001, 2));
        ShopServerRule.await(TorlaNixApiClient.addToShoppingCart(357, 1002, 5002, 4));
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        ShopServerRule.idle(80);
        return cart;
    }

    static RecyclerView list(ShoppingCartActivity cart) {
        RecyclerView list = cart.findViewById(R.id.shopping_cart_shopping_cart_item_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    static String text(ShoppingCartActivity cart, int row, int id) {
        return ((TextView) list(cart).getChildAt(row).findViewById(id)).getText().toString();
    }

    static void click(ShoppingCartActivity cart, int row, int id) throws InterruptedException {
        list(cart).getChildAt(row).findViewById(id).performClick();
        ShopServerRule.idle(80);
    }

    @Test
    public void showsTheServersCartWithTotalsAndReachQuantityDiscount() throws Exception {
        ShoppingCartActivity cart = openCart();
        assertEquals("Sea salt crackers", text(cart, 0, R.id.item_name));
        assertEquals("2", text(cart, 0, R.id.cart_item_qty));
        assertEquals("$720", text(cart, 1, R.id.cart_item_price));
        assertEquals("$960", text(cart, 2, R.id.total_price));
        assertEquals("6 snacks reach 3: 10% off", "-$96", text(cart, 2, R.id.reach_qty_discount));
        assertEquals("$864", text(cart, 2, R.id.sub_total_price));

        Intent intent = new Intent().putExtras(SalePageActivity.createArguments(1003, 2, CategoryType.Shop, null));
        SalePageActivity page = Robolectric.buildActivity(SalePageActivity.class, intent).setup().get();
        ShopServerRule.idle(80);
        View action = MenuItemCompat.getActionView(page.toolbar.getMenu().findItem(R.id.action_cart));
        assertEquals("the toolbar's badge counts the cart", "6", ((TextView) action.findViewById(R.id.tv_badge_value)).getText());
        action.performClick();
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changesQuantityWithinItsLimitAndDeletesOrMovesToFavourites() throws Exception {
        JsonArray traces = TraceTest.logIn(shop);
        ShoppingCartActivity cart = openCart();
        click(cart, 1, R.id.cart_item_increase_button);
        assertEquals("5", text(cart, 1, R.id.cart_item_qty));
        click(cart, 1, R.id.cart_item_increase_button);
        assertEquals(cart.getString(R.string.cart_item_qty_over_max, 5), ShadowToast.getTextOfLatestToast());
        assertEquals("1140 less 10%", "$1,026", text(cart, 2, R.id.sub_total_price));

        click(cart, 0, R.id.cart_item_decrease_button);
        assertEquals(1, shop.server.shop.getAsJsonArray("cart").get(0).getAsJsonObject().get("Qty").getAsInt());
        click(cart, 0, R.id.cart_item_decrease_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopServerRule.idle(80);
        assertEquals(1, shop.server.shop.getAsJsonArray("cart").size());
        assertEquals("Dried mango", text(cart, 0, R.id.item_name));

        click(cart, 0, R.id.cart_item_action_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShopServerRule.idle(80);
        assertEquals(0, shop.server.shop.getAsJsonArray("cart").size());
        assertEquals("[1002]", traces.toString());
        ShopServerRule.idle(80);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.shopping_cart_empty_view).getVisibility());
    }

    @Test
    public void anEmptyCartShowsTheItemsAddedMeanwhileOnReturn() throws Exception {
        shop.server.shop.add("cart", new JsonArray());
        ActivityController<ShoppingCartActivity> screen = Robolectric.buildActivity(ShoppingCartActivity.class).setup();
        ShopServerRule.idle(80);
        ShoppingCartActivity cart = screen.get();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.shopping_cart_empty_view).getVisibility());

        ShopServerRule.await(TorlaNixApiClient.addToShoppingCart(357, 1001, 5001, 2));
        CartState.getInstance().checkoutMode = CartState.CheckoutMode.RELOAD; // as the product page's add sets it
        screen.pause().stop().restart().start().resume();
        ShopServerRule.idle(80);
        assertEquals(View.GONE, cart.findViewById(R.id.shopping_cart_empty_view).getVisibility());
        assertTrue(cart.findViewById(R.id.cart_content_layout).isShown());
        assertTrue(cart.findViewById(R.id.shopping_cart_shopping_cart_item_list).isShown());
        assertTrue(cart.findViewById(R.id.shopping_cart_checkout).isShown());
        assertEquals("Sea salt crackers", text(cart, 0, R.id.item_name));
    }

    @Test
    public void leavingTheCartWhileItLoadsStillShowsItOnReturn() throws Exception {
        shop.server.shop.add("cart", new JsonArray());
        ShopServerRule.await(TorlaNixApiClient.addToShoppingCart(357, 1001, 5001, 2));
        ActivityController<ShoppingCartActivity> screen = Robolectric.buildActivity(ShoppingCartActivity.class);
        synchronized (shop.server) { // the server answers nothing until the user has left
            screen.setup().pause().stop();
        }
        ShopServerRule.idle(80);
        screen.restart().start().resume();
        ShopServerRule.idle(80);
        ShoppingCartActivity cart = screen.get();
        assertEquals(View.GONE, cart.findViewById(R.id.progress_bar).getVisibility());
        assertTrue(cart.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ShoppingCartFragment);
        assertEquals("Sea salt crackers", text(cart, 0, R.id.item_name));
    }

    @Test
    public void aChosenShippingTypeGoesIntoTheTotalsAndPickupListsItsStores() throws Exception {
        ShoppingCartActivity cart = openCart();
        ViewGroup types = cart.findViewById(R.id.cart_shipping_type_list);
        types.getChildAt(0).performClick();
        ShopServerRule.idle(80);
        assertEquals("864 and home delivery's 80", "$944", text(cart, 2, R.id.sub_total_price));
        types.getChildAt(1).performClick();
        ShopServerRule.idle(80);
        assertEquals("store pickup is free", "$864", text(cart, 2, R.id.sub_total_price));
        assertTrue(((RadioButton) types.getChildAt(1).findViewById(R.id.shipping_view_radio)).isChecked());

        types.getChildAt(1).findViewById(R.id.shipping_view_store_link).performClick();
        ContentHostActivity host = Robolectric.buildActivity(ContentHostActivity.class,
                shadowOf(cart).getNextStartedActivity()).setup().get();
        ShopServerRule.idle(80);
        RecyclerView stores = host.findViewById(R.id.recyclerview);
        stores.measure(0, 0);
        stores.layout(0, 0, 1080, 5000);
        assertEquals(3, stores.getAdapter().getItemCount());
        assertEquals("Taipei Xinyi", ((TextView) stores.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());

        cart.findViewById(R.id.shopping_cart_checkout).performClick();
        ShopServerRule.idle(80);
        cart.findViewById(R.id.checkout_pay_button).performClick();
        ShopServerRule.idle(80);
        JsonArray orders = shop.server.shop.getAsJsonArray("orders");
        assertEquals("the order is handed over with the chosen shipping type", "LocationPickup", orders.get(orders.size() - 1)
                .getAsJsonObject().getAsJsonObject("Pay").getAsJsonObject("SelectedCheckoutShippingTypeGroup").get("ShippingProfileTypeDef").getAsString());
    }

    @Test
    public void checkoutClearsSoldOutItemsFirstThenPlacesTheOrder() throws Exception {
        shop.server.shop.add("cart", new JsonArray());
        ShopServerRule.await(TorlaNixApiClient.addToShoppingCart(357, 1002, 5002, 1));
        JsonObject soldOut = shop.server.shop.getAsJsonArray("products").get(1).getAsJsonObject()
                .getAsJsonArray("Skus").get(0).getAsJsonObject();
        soldOut.addProperty("Stock", 0);
        ShoppingCartActivity cart;
        try {
            ShopServerRule.await(TorlaNixApiClient.addToShoppingCart(357, 1003, 5004, 2));
            cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
            ShopServerRule.idle(80);
            assertEquals("a chilled group under its header", "冷藏商品", text(cart, 0, R.id.cart_refrigerated_section_title));
            assertEquals("商品已售完, 待補貨", text(cart, 2, R.id.cart_item_status));
            cart.findViewById(R.id.shopping_cart_checkout).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShopServerRule.idle(80);
            assertEquals(1, shop.server.shop.getAsJsonArray("cart").size());
        } finally {
            soldOut.addProperty("Stock", 12);
        }
        cart.findViewById(R.id.shopping_cart_checkout).performClick();
        ShopServerRule.idle(80);
        assertEquals("$120", ((TextView) cart.findViewById(R.id.checkout_total)).getText().toString());
        cart.findViewById(R.id.checkout_pay_button).performClick();
        ShopServerRule.idle(80);
        assertEquals(0, shop.server.shop.getAsJsonArray("cart").size());
        assertEquals(120, shop.server.shop.getAsJsonArray("orders").get(0).getAsJsonObject().get("SubTotalPayment").getAsInt());
    }

    @Test
    public void opensTheReachQuantityPromotionWithItsStatusInTheCart() throws Exception {
        ShoppingCartActivity cart = openCart();
        RecyclerView list = cart.findViewById(R.id.shopping_cart_shopping_cart_item_list);
        ((ViewGroup) list.getChildAt(0).findViewById(R.id.cart_activities_view)).getChildAt(0).performClick();
        Intent intent = shadowOf(cart).getNextStartedActivity();
        ContentHostActivity host = Robolectric.buildActivity(ContentHostActivity.class, intent).setup().get();
        ShopServerRule.idle(80);
        RecyclerView page = host.findViewById(R.id.shopping_cart_list);
        page.measure(0, 0);
        page.layout(0, 0, 1080, 5000);
        assertEquals("Any 3 snacks: 10% off", ((TextView) page.getChildAt(0).findViewById(R.id.promotion_title)).getText().toString());
        assertEquals("共6件", ((TextView) page.getChildAt(1).findViewById(R.id.promotion_total_qty)).getText().toString());
        assertEquals("$864", ((TextView) page.getChildAt(1).findViewById(R.id.promotion_total_money)).getText().toString());
        assertEquals("two target products after the blank row", 5, page.getAdapter().getItemCount());
    }
}
