// Stand-in for the compiled bundle helper of Jetpack Compose that the push handler calls: a
// Bundle of two string pairs.
package androidx.compose.animation;

import android.os.Bundle;

public final class i_2 {
    public static Bundle a(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }
}
