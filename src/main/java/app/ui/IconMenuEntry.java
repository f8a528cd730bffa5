/*
 * Menu row with icon, title and optional action but no subtitle. It is never checked, reports type
 * code 3 and keeps its title fixed.
 */
package app.ui;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class IconMenuEntry
    implements MenuEntry
{
    private int iconRes;
    private String title;
    private Runnable action;

    public IconMenuEntry(@DrawableRes int iconRes, @NonNull String title, @Nullable Runnable action)
    {
        this.iconRes = iconRes;
        this.title = title;
        this.action = action;
    }

    @Override
    public final int getIconRes()
    {
        return iconRes;
    }

    @Override
    public final String getTitle()
    {
        return title;
    }

    /**
     * Returns null rather than text, unlike TitleOnlyMenuEntry, which returns an empty subtitle.
     */
    @Override
    public final String getSubtitle()
    {
        return null;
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
        return action;
    }

    /**
     * Fixed code 3, which differs from the codes of the other shown entry classes.
     */
    @Override
    public final int getType()
    {
        return 3;
    }

    /**
     * Ignores its argument, so the constructor title is permanent.
     */
    @Override
    public final void setTitle(String title)
    {
    }
}
