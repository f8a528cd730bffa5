package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torlanix.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();

    /** Logs the shop's member in: the AUTH cookie in the app's prefs, as a login leaves it. */
    @Before
    public void logIn() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shop.json")), "UTF-8"))
                .getAsJsonObject();
        shop.server.shop.add("vipMembers", data.get("vipMembers"));
        shop.server.shop.add("rewardPoints", data.get("rewardPoints"));
        shop.server.shop.getAsJsonArray("members").get(0).getAsJsonObject().addProperty("Auth", "member-zone-auth");
        Activity app = Robolectric.buildActivity(MainActivity.class).get();
        PrefsHelper.get(app).prefs.edit().putString("com.torlanix.cookie.auth", "member-zone-auth").apply();
        app.getSharedPreferences("com.torlanix.shopapp.ShopContractSettingUtils", 0).edit()
                .putBoolean("com.torlanix.shopapp.iscrmenabled", true).apply();
        FeatureFlags.enabledModules.put("MemberCardBarcode", true);
        FeatureFlags.enabledModules.put("LocationVip", true);
    }


    /** Opens the screen that the caller's last start asked for, as Android would. */
    static ContentHostActivity next(Activity caller) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        screens.add(Robolectric.buildActivity(ContentHostActivity.class, intent).setup());
        return screens.getLast().get();
    }

    private static final java.util.LinkedList<ActivityController<ContentHostActivity>> screens =
            new java.util.LinkedList<ActivityController<ContentHostActivity>>();

    /** Closes the screens that a test opened, so that their event subscribers go. */
    @After
    public void closeScreens() {
        while (!screens.isEmpty()) {
            screens.removeLast().pause().stop().destroy();
        }
    }

    static Fragment page(ContentHostActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The member zone as the side menu's member entry opens it. */
    static ContentHostActivity openMemberZone() throws InterruptedException {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityRequest.of(MemberActivity.class).start(main);
        ContentHostActivity zone = next(main);
        ShopServerRule.await(() -> zone.findViewById(R.id.card_name_text) != null);
        return zone;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void memberZoneShowsCardWithBarcodeTierAndDescription() throws Exception {
        shop.server.shop.getAsJsonObject("memberCard").addProperty("MemberCardImagePath",
                System.getProperty("torlanix.shopServer") + "/img/membercard.png");
        ContentHostActivity zone = openMemberZone();
        ImageView front = (ImageView) zone.findViewById(R.id.member_card_image);
        // the card's picture (64 x 40) in place of the placeholder (48 x 48)
        ShopServerRule.await(() -> front.getDrawable().getIntrinsicWidth() == 64);

        assertEquals("TorlaNix 會員卡", text(zone, R.id.card_name_text));
        assertEquals("Lin Mei", text(zone, R.id.guest_name_text));
        assertEquals("有效期限：2031/01/01", text(zone, R.id.expiry_text));
        assertEquals("金卡 等級", text(zone, R.id.tier_text_view));
        assertEquals("金卡會員", text(zone, R.id.shop_name_text_view));
        ImageView barcode = (ImageView) zone.findViewById(R.id.member_card_barcode);
        ShopServerRule.await(() -> barcode.getDrawable() instanceof BitmapDrawable);
        assertEquals("未完成", text(zone, R.id.list_memberrow_memberzonemenu_status));

        zone.findViewById(R.id.tier_layout).performClick();
        ContentHostActivity description = next(zone);
        assertTrue(page(description) instanceof DescriptionFragment);
        assertEquals("會員等級說明", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vipFormNeedsEveryRequiredFieldThenKeepsTheData() throws Exception {
        ContentHostActivity zone = openMemberZone();
        ((android.view.View) zone.findViewById(R.id.list_memberrow_memberzonemenu_categoryname).getParent()).performClick();
        ContentHostActivity formHost = next(zone);
        MemberzoneSettingFragment page = (MemberzoneSettingFragment) page(formHost);
        MemberForm form = page.memberForm.form;
        form.nameInput.setText("Lin Mei-Hua");
        form.phoneInput.setText("0912345678");
        formHost.findViewById(R.id.submit_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("請填寫完整的會員資料（姓名、手機0912345678、生日與門市）", dialogMessage());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        form.birthdayText.performClick();
        ShadowLooper.idleMainLooper();
        DatePickerFragment picker = (DatePickerFragment) formHost.getSupportFragmentManager().findFragmentByTag("datePicker");
        android.app.DatePickerDialog dateDialog = (android.app.DatePickerDialog) picker.getDialog();
        dateDialog.updateDate(1990, 4, 20);
        assertEquals("日期設定", shadowOf(dateDialog).getTitle().toString());
        dateDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1990-05-20", form.birthdayText.getText().toString());
        form.locationText.performClick();
        ShopServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().getListView() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("台中公益店", form.locationText.getText().toString());

        formHost.findViewById(R.id.submit_button).performClick();
        ShopServerRule.await(() -> "開卡禮已送出".equals(dialogMessage()));
        JsonObject kept = shop.server.shop.getAsJsonObject("vipMembers").getAsJsonObject("77001");
        assertEquals("Lin Mei-Hua", kept.get("FullName").getAsString());
        assertEquals("1990-05-20", kept.get("Birthday").getAsString());
        assertEquals(12, kept.get("LocationId").getAsInt());
        assertEquals("LocationVip", kept.get("StatusTypeDef").getAsString());

        ContentHostActivity again = openMemberZone();
        assertEquals("Lin Mei-Hua", text(again, R.id.guest_name_text));
        assertEquals("", text(again, R.id.list_memberrow_memberzonemenu_status));
    }

    @Test
    public void cardRulesPermanentCardRenewSoonAndTierOnlyWithCrm() throws Exception {
        JsonObject card = shop.server.shop.getAsJsonObject("memberCard");
        card.addProperty("EndDateTime", "/Date(253402214400000+0800)/");
        ContentHostActivity zone = openMemberZone();
        assertEquals("有效期限：永久", text(zone, R.id.expiry_text));
        assertEquals(null, ((TextView) zone.findViewById(R.id.renew_text)).getCompoundDrawables()[0]);

        card.addProperty("EndDateTime", "/Date(" + (System.currentTimeMillis() + 59L * 86400000L) + "+0800)/");
        zone.getSharedPreferences("com.torlanix.shopapp.ShopContractSettingUtils", 0).edit()
                .putBoolean("com.torlanix.shopapp.iscrmenabled", false).apply();
        ContentHostActivity soon = openMemberZone();
        assertTrue(((TextView) soon.findViewById(R.id.renew_text)).getCompoundDrawables()[0] != null);
        assertEquals(android.view.View.GONE, soon.findViewById(R.id.tier_layout).getVisibility());
        card.addProperty("EndDateTime", "/Date(1924963200000+0800)/");
    }

    @Test
    public void vipFormChecksPhoneAndEmailAndShowsTheShopsRefusal() throws Exception {
        ContentHostActivity zone = openMemberZone();
        openRow(zone, "會員基本資料");
        ContentHostActivity formHost = next(zone);
        MemberForm form = ((MemberzoneSettingFragment) page(formHost)).memberForm.form;
        form.nameInput.setText("Lin Mei");
        form.phoneInput.setText("12345678");
        form.birthdayText.setText("1990-05-20");
        form.locationText.setText("台北信義店");
        assertTrue(!form.isValid());
        form.phoneInput.setText("0912345678");
        form.emailInput.setText("mei@");
        assertTrue(!form.isValid());
        form.emailInput.setText("mei@torlanix.com");
        assertTrue(form.isValid());

        shop.server.shop.getAsJsonArray("members").get(0).getAsJsonObject().remove("Auth");
        formHost.findViewById(R.id.submit_button).performClick();
        ShopServerRule.await(() -> "請先登入".equals(dialogMessage()));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(formHost.isFinishing());
    }

    /** Taps the member zone's row of that title. */
    static void openRow(Activity zone, String title) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<android.view.View>();
        zone.findViewById(R.id.member_zone_content).findViewsWithText(found, title, android.view.View.FIND_VIEWS_WITH_TEXT);
        ((android.view.View) found.get(0).getParent()).performClick();
    }

    @Test
    public void pointsShowTotalAndRecordsAndDeletingARecordLowersTheTier() throws Exception {
        ContentHostActivity zone = openMemberZone();
        openRow(zone, "門市積點活動");
        ContentHostActivity pointsHost = next(zone);
        ShopServerRule.await(() -> text(pointsHost, R.id.member_points_total).length() > 0);
        assertEquals("目前點數：1200 點", text(pointsHost, R.id.member_points_total));
        android.widget.ListView list = (android.widget.ListView) pointsHost.findViewById(R.id.member_points_list);
        ShopServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("首購回饋　+1000 點", list.getAdapter().getItem(0));

        shadowOf(list).performItemClick(0);
        ShopServerRule.await(() -> dialogMessage() != null);
        assertEquals("+1000 點（2026/11/02）\n首次購物回饋點數", dialogMessage());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        ShopServerRule.await(() -> "目前點數：200 點".equals(text(pointsHost, R.id.member_points_total)));

        ContentHostActivity again = openMemberZone();
        assertEquals("銀卡 等級", text(again, R.id.tier_text_view));
    }

    @Test
    public void tierRowVerifiesThePhoneWithTheShopsCodeAndTheTierRises() throws Exception {
        JsonObject vip = shop.server.shop.getAsJsonObject("vipMembers").getAsJsonObject("77001");
        vip.addProperty("IsCellPhoneVerified", false);
        PreferenceStore.getInstance().preferences.edit().putInt("com.torlanix.login.loginType", LoginType.Torlanix.value).apply();
        ContentHostActivity zone = openMemberZone();
        assertEquals("銀卡 等級", text(zone, R.id.tier_text_view));
        openRow(zone, "會員等級說明");
        ContentHostActivity host = next(zone);
        PhoneVerificationFragment page = (PhoneVerificationFragment) page(host);
        page.phoneInput.setText("0912345678");
        page.codeInput.setText(vip.get("PhoneCode").getAsString());
        host.findViewById(R.id.send_button).performClick();
        ShopServerRule.await(() -> "手機驗證完成".equals(dialogMessage()));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(host.isFinishing());
        assertEquals("金卡 等級", text(openMemberZone(), R.id.tier_text_view));
    }

    @Test
    public void aNonMemberWithACrmTierTapsTheTierRowAndStaysInTheZone() throws Exception {
        try (AutoCloseable noVipData = shop.server.route("GET", "/webapi/VipMember/GetVipInfo/{shopId}",
                params -> "{\"ReturnCode\":\"API0001\",\"Message\":\"\"}")) {
            ContentHostActivity zone = openMemberZone();
            openRow(zone, "會員等級說明");
            ShadowLooper.idleMainLooper();
            assertEquals(null, shadowOf(zone).getNextStartedActivity());
            assertTrue(!zone.isFinishing());
        }
    }

    @Test
    public void phoneVerificationChecksItsInputsAndBranchesOnTheShopsCodes() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityRequest.of(PhoneVerificationFragment.class).start(main);
        ContentHostActivity host = next(main);
        PhoneVerificationFragment page = (PhoneVerificationFragment) page(host);
        host.findViewById(R.id.send_button).performClick();
        assertEquals("請輸入簡訊驗證碼", dialogMessage());
        page.codeInput.setText("1234");
        page.phoneInput.setText("0812345678");
        host.findViewById(R.id.send_button).performClick();
        assertEquals("請輸入正確的手機號碼", dialogMessage());

        com.torlanix.data.model.login.LoginReturnCode code = new com.torlanix.data.model.login.LoginReturnCode();
        code.ReturnCode = "API3179";
        code.Message = "請稍後再試";
        page.showProgress();
        PhoneVerificationFragment.handleReturnCode(page, code);
        assertEquals("請稍後再試", dialogMessage());
        assertEquals(android.view.View.GONE, host.findViewById(R.id.phone_verification_progress).getVisibility());
        for (String fieldError : new String[] {"API3173", "API3172"}) {
            code.ReturnCode = fieldError;
            code.Message = fieldError;
            PhoneVerificationFragment.handleReturnCode(page, code);
            ShopServerRule.await(() -> fieldError.equals(dialogMessage()));
        }
    }

    /** The shop with its member presents' module on. */
    @Implements(CustomHostConfig.class)
    public static class PresentsOn {
        @Implementation
        public static boolean hasKeyK() {
            return true;
        }
    }

    /** The status beside the member zone's row of that title, null when there is no such row. */
    static String rowStatus(Activity zone, String title) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<android.view.View>();
        zone.findViewById(R.id.member_zone_content).findViewsWithText(found, title, android.view.View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : ((TextView) ((android.view.View) found.get(0).getParent())
                .findViewById(R.id.list_memberrow_memberzonemenu_status)).getText().toString();
    }

    @Test
    @Config(instrumentedPackages = "app.ui.CustomHostConfig", shadows = PresentsOn.class)
    public void presentsShowInTheMemberZoneUntilTheVipMemberHasThem() throws Exception {
        ContentHostActivity zone = openMemberZone();
        assertEquals("NEW", rowStatus(zone, "會員開卡好禮"));
        assertEquals(null, rowStatus(zone, "會員生日禮"));

        JsonObject vip = shop.server.shop.getAsJsonObject("vipMembers").getAsJsonObject("77001");
        vip.addProperty("StatusTypeDef", "Vip");
        ContentHostActivity vipZone = openMemberZone();
        assertEquals("", rowStatus(vipZone, "會員開卡好禮"));
        assertEquals("NEW", rowStatus(vipZone, "會員生日禮"));
        assertTrue(vip.get("OpenCardPresentGiven").getAsBoolean() && vip.get("BirthdayPresentGiven").getAsBoolean());

        ContentHostActivity again = openMemberZone();
        assertEquals(null, rowStatus(again, "會員開卡好禮"));
        assertEquals(null, rowStatus(again, "會員生日禮"));
    }

    static String dialogMessage() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
