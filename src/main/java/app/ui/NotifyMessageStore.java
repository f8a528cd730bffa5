package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class NotifyMessageStore {
	public SharedPreferences preferences;
	
    public NotifyMessageStore(Context context)
    {
      // Mode 0 is MODE_PRIVATE, so only this app can read the file.
      this.preferences = context.getSharedPreferences("com.torlanix.notify.message", 0);
    }
}
