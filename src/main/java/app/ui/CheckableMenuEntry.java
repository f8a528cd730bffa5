package app.ui;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Entry of type 5 with a checked state that can change. The title is fixed because setTitle does
 * nothing.
 */
public final class CheckableMenuEntry
    implements MenuEntry
{
    private int iconRes;
    private String title;
    private String subtitle;
    private boolean checked;
    private Runnable action;

    public CheckableMenuEntry(@DrawableRes int paramInt, @NonNull String paramString1, @NonNull String paramString2, boolean paramBoolean, @Nullable Runnable paramRunnable)
    {
        iconRes = paramInt;
        title = paramString1;
        subtitle = paramString2;
        checked = paramBoolean;
        action = paramRunnable;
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
    public final void setChecked(boolean paramBoolean)
    {
        // Only stores the flag. The action is not run here, so callers decide when to invoke it.
        checked = paramBoolean;
    }

    @Override
    public final Runnable getAction()
    {
        return action;
    }

    @Override
    public final int getType()
    {
        return 5;
    }

    @Override
    public final void setTitle(String paramString)
    {
    }
}
