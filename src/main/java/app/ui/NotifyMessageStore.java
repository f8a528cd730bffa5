/*
 * Opens a private SharedPreferences file under a fixed name and exposes it through a public field.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class NotifyMessageStore {
	public SharedPreferences preferences;
	
    public NotifyMessageStore(Context context)
    {
      this.preferences = context.getSharedPreferences("com.torlanix.notify.message", Context.MODE_PRIVATE);
    }
}
