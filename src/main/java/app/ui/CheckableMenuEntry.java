/*
 * Menu row with icon, title, subtitle, optional action and a mutable checked flag, reporting type
 * code 5. The flag starts from the constructor argument and is then changed only through
 * setChecked.
 */
package app.ui;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class CheckableMenuEntry
    implements MenuEntry
{
    private int iconRes;
    private String title;
    private String subtitle;
    /**
     * The only state that changes after construction; every other field keeps its constructor
     * value.
     */
    private boolean checked;
    private Runnable action;

    public CheckableMenuEntry(@DrawableRes int iconRes, @NonNull String title, @NonNull String subtitle, boolean checked, @Nullable Runnable action)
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

    /**
     * Overwrites the flag directly with no notification, so any view showing it has to be
     * refreshed by its owner.
     */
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
     * Fixed code 5, distinct from the codes the other shown entry classes return.
     */
    @Override
    public final int getType()
    {
        return 5;
    }

    /**
     * Ignores its argument, so the title set at construction never changes.
     */
    @Override
    public final void setTitle(String title)
    {
    }
}
