/*
 * Menu row with icon, title, subtitle, optional action and a mutable checked flag, reporting type
 * code 0. Its stored fields and behaviour match CheckableMenuEntry, and only the type code
 * differs.
 */
package app.ui;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class ToggleMenuEntry
    implements MenuEntry
{
    private int iconRes;
    private String title;
    private String subtitle;
    /**
     * Set from the constructor and afterwards changed only by setChecked. Nothing here notifies a
     * view, so the owner must refresh it.
     */
    private boolean checked;
    private Runnable action;

    public ToggleMenuEntry(@DrawableRes int iconRes, @NonNull String title, @NonNull String subtitle, boolean checked, @Nullable Runnable action)
    {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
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

    @Override
    public final String getSubtitle()
    {
        return subtitle;
    }

    @Override
    public final boolean isChecked()
    {
        return checked;
    }

    @Override
    public final void setChecked(boolean checked)
    {
        this.checked = checked;
    }

    @Override
    public final Runnable getAction()
    {
        return action;
    }

    /**
     * Fixed code 0, the only difference from CheckableMenuEntry, which reports 5.
     */
    @Override
    public final int getType()
    {
        return 0;
    }

    /**
     * Ignores its argument, so the title stays as constructed.
     */
    @Override
    public final void setTitle(String title)
    {
    }
}
