package app.ui;

import android.os.Bundle;

/**
 * A page of InfoPagerAdapter: the fragment class, its arguments and its title.
 */
final class InfoPageItem {
    private final String className;
    private final Bundle arguments;
    private final String title;

    InfoPageItem(String className, Bundle arguments, String title) {
        this.className = className;
        this.arguments = arguments;
        this.title = title;
    }

    String getClassName() {
        return className;
    }

    Bundle getArguments() {
        return arguments;
    }

    String getTitle() {
        return title;
    }
}
