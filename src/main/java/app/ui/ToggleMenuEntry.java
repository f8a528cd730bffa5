package app.ui;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Same fields and behaviour as CheckableMenuEntry except the type code, 0. Callers can tell the
 * two apart only through getType.
 */
public final class ToggleMenuEntry
    implements MenuEntry
{
    private int iconRes;
    private String title;
    private String subtitle;
    private boolean checked;
    private Runnable action;

    public ToggleMenuEntry(@DrawableRes int paramInt, @NonNull String paramString1, @NonNull String paramString2, boolean paramBoolean, @Nullable Runnable paramRunnable)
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
        return 0;
    }

    @Override
    public final void setTitle(String paramString)
    {
    }
}
