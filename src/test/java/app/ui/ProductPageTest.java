package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductPageTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();

    @Test
    public void showsTheSalePageFromTheShopServer() throws Exception {
        Intent intent = new Intent().putExtras(SalePageActivity.createArguments(1002, 1, CategoryType.Shop, null));
        SalePageActivity page = Robolectric.buildActivity(SalePageActivity.class, intent).setup().get();
        SkuSheetTest.idle();
        page.recyclerView.measure(1080, 1920);
        page.recyclerView.layout(0, 0, 1080, 1920);
        SkuSheetTest.idle();
        assertEquals(View.GONE, page.findViewById(R.id.product_detail_activity_progress_bar).getVisibility());
        assertEquals("Dried mango", ((TextView) page.findViewById(R.id.text_producttitle)).getText().toString());
    }

    @Test
    public void productPlusShowsTheHtmlBlocksLinksAndZooms() {
        Intent intent = new Intent().putExtra("com.torlanix.product.productplus.webviewContent", "<p>Cotton</p>");
        ProductPlusWebViewActivity activity = Robolectric.buildActivity(ProductPlusWebViewActivity.class, intent).setup().get();

        assertEquals("<p>Cotton</p>", shadowOf(activity.webView).getLastLoadDataWithBaseURL().data);
        assertTrue(shadowOf(activity.webView).getWebViewClient().shouldOverrideUrlLoading(activity.webView, "http://other"));
        activity.findViewById(R.id.zoomin_button).performClick();
        activity.findViewById(R.id.zoomout_button).performClick();
    }
}
