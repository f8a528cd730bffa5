package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the app's user agent and the member's cookies with every API request.
 */
public class UserAgentInterceptor implements Interceptor {
    private final Context context;
    private final String userAgent;

    public UserAgentInterceptor(Context context) {
        this.context = context;
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        this.userAgent = "TorlaNix/" + version + " (Android " + Build.VERSION.RELEASE + ")";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", userAgent)
                .header("Cookie", CookieHelper.buildCookieHeader(context))
                .build());
    }

    /** The constant of the enum whose name is the given one, or null. */
    public static <T extends Enum<T>> T findEnumByName(String name, T[] values) {
        return EnumHelper.findByName(name, values);
    }
}
