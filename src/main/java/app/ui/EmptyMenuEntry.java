/*
 * Placeholder menu row with no icon, title, subtitle or action; it reports type code 4 and ignores
 * every setter.
 */
package app.ui;

public final class EmptyMenuEntry
    implements MenuEntry
{
    @Override
    public final int getIconRes()
    {
        return 0;
    }

    @Override
    public final String getTitle()
    {
        // Returns null, as getSubtitle does, so renderers must tolerate missing text.
        return null;
    }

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
        return null;
    }

    @Override
    public final int getType()
    {
        return 4;
    }

    @Override
    public final void setTitle(String title)
    {
    }
}
