/*
 * Menu row showing only a title. It has no icon or action, an empty subtitle and a permanent
 * unchecked state, and reports type code 1.
 */
package app.ui;

import android.support.annotation.NonNull;

public final class TitleOnlyMenuEntry
    implements MenuEntry
{
    private String title;

    public TitleOnlyMenuEntry(@NonNull String title)
    {
        this.title = title;
    }

    @Override
    public final int getIconRes()
    {
        return 0;
    }

    @Override
    public final String getTitle()
    {
        return title;
    }

    @Override
    public final String getSubtitle()
    {
        // Gives an empty string rather than null, unlike IconMenuEntry, so text views receive a
        // non-null subtitle.
        return "";
    }

    @Override
    public final boolean isChecked()
    {
        return false;
    }

    @Override
    public final void setChecked(boolean checked)
    {
    }

    @Override
    public final Runnable getAction()
    {
        return null;
    }

    @Override
    public final int getType()
    {
        return 1;
    }

    /**
     * Ignores its argument, leaving the constructor title in place.
     */
    @Override
    public final void setTitle(String title)
    {
    }
}
