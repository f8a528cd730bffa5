/*
 * Maps an AppProfile response to the next API call. When the return code matches
 * ApiReturnCode.API0001, it points CDN traffic at the profile's CDN domain. In every case it marks
 * the welcome activity's guid ready and returns the API client's getShopContractSetting result.
 */
package app.ui;

import com.torlanix.WelcomePageActivity;
import com.torlanix.data.model.openapp.AppProfile;
import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.retrofit.apiservice.CdnService;

import rx.functions.Func1;

/**
 * App profile function mapper
 */
public final class AppProfileMapper implements Func1
{
    private WelcomePageActivity activity;

    public AppProfileMapper(WelcomePageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public Object call(Object object)
    {
        AppProfile appProfile = (AppProfile) object;
        if (ApiReturnCode.API0001.toString().equals(appProfile.getReturnCode()))
        {
            String cdnDomain =
                    appProfile.getAppProfileData().getCDNDomain();
            // A null or empty domain keeps whatever CDN service is already installed.
            if (cdnDomain == null || "".equals(cdnDomain))
            {
                // 沒CDNDomain直接略過
            }
            else
            {
                TorlaNixApplication app = TorlaNixApplication.getInstance();
                // The domain is stored in the shared server config before the CDN service is built
                // from that same config, so the new service sees it.
                TorlaNixApplication.getServerConfig().setCdnDomain(cdnDomain);

                // Create CDN service
                CdnService cdnService =
                        AlbumModuleItem.createCdnService(TorlaNixApplication.getServerConfig(), app.httpClient);

                // Set CDN service
                TorlaNixApiClient.setCdnService(cdnService);
            }
        }

        WelcomePageActivity.markGuidReady(this.activity, true);
        return TorlaNixApiClient.getShopContractSetting(357);
    }
}
