/*
 * Holds one tab's key, argument Bundle and title; the key is final, while args and title can be
 * reassigned.
 */
package app.ui;

import android.os.Bundle;

public final class TabInfo
{
	final String key;
	Bundle args;
	String title;

	public TabInfo(final String key, final Bundle args, final String title) {
        this.key = key;
        TabInfo.this.args = args;
        TabInfo.this.title = title;
    }
}
