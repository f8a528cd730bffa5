package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.net.HttpCookie;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the AUTH and uAUTH cookies that the login API answers with, so that later requests and
 * web pages carry the member's session.
 */
public class LoginInterceptor implements Interceptor {
    private final Context context;

    public LoginInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        SharedPreferences.Editor editor = PrefsHelper.get(context).prefs.edit();
        for (String header : response.headers("Set-Cookie")) {
            for (HttpCookie cookie : HttpCookie.parse(header)) {
                if ("AUTH".equals(cookie.getName())) {
                    editor.putString("com.torlanix.cookie.auth", cookie.getValue());
                } else if ("uAUTH".equals(cookie.getName())) {
                    editor.putString("com.torlanix.cookie.uauth", cookie.getValue());
                }
            }
        }
        editor.apply();
        return response;
    }
}
