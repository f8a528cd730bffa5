package app.ui;

import android.os.Bundle;

/**
 * One page of a TabPagerAdapter: the fragment class, its arguments and its tab title.
 */
final class PageEntry {
    final Class<?> fragment;
    final Bundle args;
    final String title;

    PageEntry(Class<?> fragment, Bundle args, String title) {
        this.fragment = fragment;
        this.args = args;
        this.title = title;
    }
}
