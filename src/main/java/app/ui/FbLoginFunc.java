/*
 * Stream step that turns a Facebook login result into a request for page data. It stores the
 * login's access token on the fragment's holder, then requests the configured page's data with the
 * token read back from that holder.
 */
package app.ui;

import com.torlanix.data.model.fanpage.FBLogin;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.functions.Func1;

final class FbLoginFunc implements Func1 {

    private FanPageFragment owner;

    FbLoginFunc(FanPageFragment fanPageFragment) {
        this.owner = fanPageFragment;
    }

    @Override
    public final Object call(Object o) {
        FBLogin fbLogin = (FBLogin) o;
        owner.accessTokenHolder.setToken(fbLogin.getAccessToken());

        return TorlaNixApiClient.getFacebookData(
                ConfigKeys.getFacebookPageId(), owner.accessTokenHolder.getToken()
        );
    }
}
