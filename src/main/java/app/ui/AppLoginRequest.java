/*
 * Sends an app login request to TorlaNixApiClient.appLogin, passing the token, the stored channel,
 * fixed client values and a short string that decodeString builds from keyBytes.
 */
package app.ui;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;

public final class AppLoginRequest implements LoginApi {

  private String channel;

  private static final byte[] keyBytes = {70, -90, -19, -90, -3, 4, 9, -10, 9};
  private static int counter = 0;

  public AppLoginRequest(String channel) {
    this.channel = channel;
  }

  @Override
  public final Observable<LoginReturnCode> login(
      String authToken, String userId, String password) {
    return TorlaNixApiClient.appLogin(
        authToken, 357, channel, "AndroidApp", "Mobile",
        decodeString((byte) 0, (byte) 0, (short) 0).intern());
  }

  // Builds a six-character string from the encoded bytes in keyBytes.
  private static String decodeString(byte key1, byte key2, short offset) {
    byte[] data = keyBytes;
    int i = 0;
    int value = 50;
    int pos = 3;
    byte[] decodedBytes = new byte[6];

    while (true) {
      decodedBytes[i++] = (byte) value;
      pos++;
      if (i == 6) {
        return new String(decodedBytes, 0);
      }
      value = data[pos] + value - 1;
    }
  }
}
