package gcm;

import android.content.Context;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.ui.BaseSubscriber;
import app.ui.MemberDataStore;
import rx.Observable;

/**
 * Uploads the device's push token: the shop swaps a known old token for the new one, else the
 * token is registered under the app's guid; the token is kept once the shop has it.
 */
public final class FcmTokenManager {
    static final String TOKEN_KEY = "com.torlanix.gcm.token";
    public final Context context;

    public FcmTokenManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Uploads the token unless it is the one kept already, or always when force is set. */
    public void registerToken(final String token, boolean force) {
        final MemberDataStore store = new MemberDataStore();
        String old = store.getString(TOKEN_KEY);
        if (token.equals(old) && !force) {
            return;
        }
        final String guid = store.getString("com.torlanix.app.guid");
        Observable<ReturnCode> update = old == null || old.isEmpty() || old.equals(token)
                ? Observable.just((ReturnCode) null) : TorlaNixApiClient.updateNotifyToken(token, old);
        update.flatMap(code -> isOk(code) ? Observable.just(code) : TorlaNixApiClient.registerNotify(guid, 357, token))
                .subscribe(new BaseSubscriber<ReturnCode>() {
                    @Override
                    public void onNext(ReturnCode code) {
                        if (isOk(code)) {
                            store.putString(TOKEN_KEY, token);
                        }
                    }
                });
    }

    private static boolean isOk(ReturnCode code) {
        return code != null && "API0001".equals(code.ReturnCode);
    }
}
