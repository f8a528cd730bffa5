package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.torlanix.data.model.openapp.AppProfile;
import com.torlanix.retrofit.TorlaNixApiClient;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TorlaNixApplicationTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();

    @Test
    public void startsAndReachesTheShopServer() throws Exception {
        assertEquals(TorlaNixApplication.getInstance(), RuntimeEnvironment.getApplication());
        assertNotNull(TorlaNixApplication.getHomeCache().shopHomeTemplate);

        AppProfile profile = ShopServerRule.await(TorlaNixApiClient.getAppSettings(357));

        assertEquals("API0001", profile.getReturnCode());
        assertNotNull(profile.getAppProfileData());
    }
}
