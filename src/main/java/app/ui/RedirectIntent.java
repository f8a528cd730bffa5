/*
 * Holds the extra keys used to pass a redirect target through an Intent, and reads the target
 * activity class back out.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

public final class RedirectIntent {
    public static String ACTIVITY_EXTRA_KEY = "com.torlanix.redirect.activity";
    public static String HAS_PARENT_EXTRA_KEY = "com.torlanix.redirect.hasparent";

    public Intent intent;

    /**
     * The intent must carry extras, and the value stored under ACTIVITY_EXTRA_KEY must be a Class.
     * A missing key returns null.
     */
    public static Class<?> getRedirectActivity(Intent intent) {
        Bundle bundle = intent.getExtras();
        Object o = bundle.get(ACTIVITY_EXTRA_KEY);
        return (Class<?>) o;
    }
}
