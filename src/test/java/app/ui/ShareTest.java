package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.torlanix.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ShareTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();

    @Test
    public void sharesAProductByEmailAndLineWithItsTextAndLink() throws Exception {
        Intent intent = new Intent().putExtras(SalePageActivity.createArguments(1002, 1, CategoryType.Shop, null));
        SalePageActivity page = Robolectric.buildActivity(SalePageActivity.class, intent).setup().get();
        ShopServerRule.idle(60);
        String link = ShareLinkBuilder.buildUrl("SalePage", 1002);

        page.onContextItemSelected(new RoboMenuItem(R.id.share_link_email));
        Intent email = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertEquals(page.getString(R.string.email_share_subject, "Dried mango"), email.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Dried mango\n原價$200 特價$180\n" + link));
        assertTrue(body, body.startsWith("我在「TorlaNix Shop」"));

        page.onContextItemSelected(new RoboMenuItem(R.id.share_link_facebook));
        String facebook = shadowOf(page).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(facebook, facebook.startsWith("我在【TorlaNix ShopAPP】"));

        page.onContextItemSelected(new RoboMenuItem(R.id.share_link_line));
        Uri line = shadowOf(page).getNextStartedActivity().getData();
        assertTrue(line.toString().startsWith("line://msg/text/"));
        assertEquals("Dried mango 特價$180\n" + link, java.net.URLDecoder.decode(line.toString().substring(16), "UTF-8"));
    }

    @Test
    public void sharesTheAppFromTheSideMenuAsQrCodeAndCopiedLink() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShopServerRule.idle(60);
        SideBarFragment menu = (SideBarFragment) main.getSupportFragmentManager().findFragmentById(R.id.sidebar_container);
        for (SideBarItem item : menu.items) {
            if ("ShareDialog".equals(item.getNavigateName())) {
                menu.sideBarAdapter.itemClickListener.onItemClick(item);
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = (ListView) dialog.findViewById(R.id.share_list);
        assertEquals(6, list.getCount());

        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.share_qr_layout).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertNotNull(((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.share_qr_image)).getDrawable()).getBitmap());

        list.performItemClick(list.getAdapter().getView(5, null, list), 5, 5);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ShareDialog.buildShareUrl(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShareDialog.buildShareUrl().startsWith("http://"));
    }
}
