/*
 * Login variant for third-party accounts. It calls resendVerifyCode with the account id, a fixed
 * client value, the "ThirdpartyAuth" mode and the password.
 */
package app.ui;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;

public final class ThirdPartyLoginApi implements LoginApi {

  public ThirdPartyLoginApi() {}

  @Override
  public final Observable<LoginReturnCode> login(
      String accountId, String password, String authData) {
    return TorlaNixApiClient.resendVerifyCode(
        accountId, 357, "ThirdpartyAuth", password);
  }
}
