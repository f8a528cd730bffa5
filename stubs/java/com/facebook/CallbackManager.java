// Stand-in for the Facebook SDK's callback manager (a sign-in service): LoginManager answers at
// once, so activity results carry nothing for it.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new com.facebook.internal.CallbackManagerImpl();
        }
    }
}
