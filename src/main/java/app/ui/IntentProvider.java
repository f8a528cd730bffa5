/*
 * Abstract base that holds an arbitrary data object from which subclasses build an Intent.
 */
package app.ui;

import android.content.Intent;

abstract class IntentProvider {

    protected Object data;

    public IntentProvider(Object data) {
        this.data = data;
    }

    public abstract Intent getIntent();
}
