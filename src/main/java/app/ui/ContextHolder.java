/*
 * Holds a public ContextProvider and declares a callback that receives a Context.
 */
package app.ui;

import android.content.Context;

public final class ContextHolder {
	public ContextProvider provider;

	public interface ContextCallback {
		void onContextReady(Context context);
	}
}
