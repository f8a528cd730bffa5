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
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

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

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Fragment page(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.login_container);
    }

    private static <T extends Fragment> T enterPhone(HomeActivity activity, String phone, Class<T> next)
            throws InterruptedException {
        ShopDataSource login = (ShopDataSource) page(activity);
        login.phoneInputView.editText.setText(phone);
        activity.findViewById(R.id.login_phone_button).performClick();
        await(() -> next.isInstance(page(activity)));
        return next.cast(page(activity));
    }

    private static String logIn(HomeActivity activity, DialogPresenter page, String password)
            throws InterruptedException {
        TextView error = (TextView) page.getView().findViewById(R.id.login_password_error);
        error.setText("");
        page.passwordInput.setText(password);
        page.getView().findViewById(R.id.login_password_button).performClick();
        await(() -> error.getText().length() > 0 || activity.isFinishing());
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
}
