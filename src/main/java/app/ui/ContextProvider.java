package app.ui;

import android.content.Context;

/** Gives the application's context. */
public interface ContextProvider {
    Context getContext();
}
