/*
 * Immutable-looking menu row that stores an icon resource, title, subtitle and optional action
 * from its constructor and reports type code 2. The class is not final, so subclasses can reuse
 * the storage, but every accessor is final and cannot be overridden.
 */
package app.ui;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class BaseMenuEntry
    implements MenuEntry
{
    /**
     * Drawable resource id, returned unchanged by getIconRes.
     */
    private int iconRes;
    private String title;
    private String subtitle;
    /**
     * May be null, since the constructor marks it Nullable, so callers of getAction must handle a
     * missing action.
     */
    private Runnable action;

    public BaseMenuEntry(@DrawableRes int iconRes, @NonNull String title, @NonNull String subtitle, @Nullable Runnable action)
    {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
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

    /**
     * This entry never shows as checked, whatever setChecked is given.
     */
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
     * Fixed code 2, which DefaultMenuEntry also reports through inheritance.
     */
    @Override
    public final int getType()
    {
        return 2;
    }

    @Override
    public final void setTitle(String subtitle)
    {
        this.subtitle = subtitle;
    }
}
