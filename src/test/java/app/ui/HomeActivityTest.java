package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.torlanix.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();

    /** Opens the login as the screens that need a member do. */
    private static HomeActivity openLogin() {
        Activity caller = Robolectric.buildActivity(MainActivity.class).get();
        LoginNavigator.create(null, null, false).navigate(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }


    private static Fragment page(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.login_container);
    }

    private static <T extends Fragment> T enterPhone(HomeActivity activity, String phone, Class<T> next)
            throws InterruptedException {
        ShopDataSource login = (ShopDataSource) page(activity);
        login.phoneInputView.editText.setText(phone);
        activity.findViewById(R.id.login_phone_button).performClick();
        ShopServerRule.await(() -> next.isInstance(page(activity)));
        return next.cast(page(activity));
    }

    private static String logIn(HomeActivity activity, DialogPresenter page, String password)
            throws InterruptedException {
        TextView error = (TextView) page.getView().findViewById(R.id.login_password_error);
        error.setText("");
        page.passwordInput.setText(password);
        page.getView().findViewById(R.id.login_password_button).performClick();
        ShopServerRule.await(() -> error.getText().length() > 0 || activity.isFinishing());
        return error.getText().toString();
    }

    @Test
    public void memberLogsInWithPhoneAndPassword() throws Exception {
        HomeActivity activity = openLogin();
        DialogPresenter page = enterPhone(activity, "0912345678", DialogPresenter.class);

        assertEquals("Please enter your password.", logIn(activity, page, " "));
        assertEquals("Wrong password.", logIn(activity, page, "wrong1"));
        assertEquals("", logIn(activity, page, "secret1"));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(PrefsHelper.get(activity).prefs.getString("com.torlanix.cookie.auth", null) != null);
        assertEquals(77001L, (long) new MemberDataStore().getMemberCardId());
    }

    @Test
    public void fiveWrongPasswordsAskForAReset() throws Exception {
        HomeActivity activity = openLogin();
        DialogPresenter page = enterPhone(activity, "0912345678", DialogPresenter.class);
        for (int i = 1; i < 5; i++) {
            assertEquals("Wrong password.", logIn(activity, page, "wrong" + i));
        }
        assertEquals("Too many wrong passwords. Please reset your password.", logIn(activity, page, "wrong5"));
    }

    private static String code(String phone) {
        return shop.server.shop.getAsJsonObject("verifyRequests").getAsJsonObject(phone).get("Code").getAsString();
    }

    /** Types the code sent to the phone, then the new password. */
    private static void verifyAndSetPassword(HomeActivity activity, DialogOwner page, String phone, String password)
            throws InterruptedException {
        ShopServerRule.await(() -> shop.server.shop.getAsJsonObject("verifyRequests").has(phone));
        page.codeInput.setText(code(phone));
        page.submitView.performClick();
        ShopServerRule.await(() -> page.passwordGroup.getVisibility() == android.view.View.VISIBLE);
        page.passwordInput.setText("short");
        page.getView().findViewById(R.id.verify_password_button).performClick();
        assertEquals("密碼需設定為6-20碼英數字", page.passwordInput.getError().toString());
        page.passwordInput.setText(password);
        page.getView().findViewById(R.id.verify_password_button).performClick();
        ShopServerRule.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void newPhoneRegistersWithTheVerifyCode() throws Exception {
        HomeActivity activity = openLogin();
        DialogOwner page = enterPhone(activity, "0987654321", DialogOwner.class);
        TextView sent = (TextView) page.getView().findViewById(R.id.verify_code_message);
        ShopServerRule.await(() -> sent.getText().length() > 0);
        sent.setText("");
        page.getView().findViewById(R.id.verify_code_resend).performClick();
        ShopServerRule.await(() -> sent.getText().length() > 0);

        verifyAndSetPassword(activity, page, "0987654321", "newpass1");

        HomeActivity again = openLogin();
        assertEquals("", logIn(again, enterPhone(again, "0987654321", DialogPresenter.class), "newpass1"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheVerifyCode() throws Exception {
        HomeActivity activity = openLogin();
        DialogPresenter login = enterPhone(activity, "0912345678", DialogPresenter.class);
        try (AutoCloseable noCode = shop.server.route("GET", "/webapi/Login/GetPhoneDialVerifyStatus",
                params -> "{\"ReturnCode\":\"API0002\",\"Message\":\"No code was sent\"}")) {
            login.getView().findViewById(R.id.login_password_forgot).performClick();
            TextView error = (TextView) login.getView().findViewById(R.id.login_password_error);
            ShopServerRule.await(() -> "No code was sent".contentEquals(error.getText()));
            assertTrue(page(activity) instanceof DialogPresenter);
        }
        login.getView().findViewById(R.id.login_password_forgot).performClick();
        ShopServerRule.await(() -> page(activity) instanceof DialogOwner);

        verifyAndSetPassword(activity, (DialogOwner) page(activity), "0912345678", "renewed7");

        HomeActivity again = openLogin();
        DialogPresenter page = enterPhone(again, "0912345678", DialogPresenter.class);
        assertEquals("Wrong password.", logIn(again, page, "secret1"));
        assertEquals("", logIn(again, page, "renewed7"));
        shop.server.shop.getAsJsonArray("members").get(0).getAsJsonObject().addProperty("Password", "secret1");
    }

    @Test
    public void lineAccountLogsTheMemberIn() throws Exception {
        HomeActivity activity = openLogin();
        ShopServerRule.await(() -> activity.findViewById(R.id.login_line_button).getVisibility() == android.view.View.VISIBLE);
        activity.findViewById(R.id.login_line_button).performClick();
        ContentHostActivity host = Robolectric.buildActivity(ContentHostActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ThirdPartyLoginActivity page = (ThirdPartyLoginActivity) host.getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);

        String base = System.getProperty("torlanix.shopServer");
        String success = new String(new java.net.URL(base + "/v2/Login/ThirdpartyOAuth?account=line-lin-mei")
                .openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        page.createClient().shouldOverrideUrlLoading(page.webView, base + success);

        assertTrue(host.isFinishing());
        ShopServerRule.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void emptyPhoneShowsTheServersMessage() throws Exception {
        HomeActivity activity = openLogin();
        activity.findViewById(R.id.login_phone_button).performClick();
        ShopServerRule.await(() -> {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return "請輸入手機號碼".equals(MemberActivityTest.dialogMessage());
        });
        assertEquals("請輸入手機號碼", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText().toString());
        assertTrue(page(activity) instanceof ShopDataSource);
    }

    @Test
    public void cancelledFacebookLoginShowsTheLoginError() throws Exception {
        HomeActivity activity = openLogin();
        activity.findViewById(R.id.login_facebook_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.login_error), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText().toString());
    }
}
