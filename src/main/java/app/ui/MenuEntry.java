/*
 * Shared contract for menu rows: icon, title, subtitle, checked state, click action and a type
 * code. Each shown implementation returns its own fixed code.
 */
package app.ui;

public abstract interface MenuEntry
{
    public abstract int getIconRes();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract boolean isChecked();

    public abstract void setChecked(boolean checked);

    public abstract Runnable getAction();

    public abstract int getType();

    public abstract void setTitle(String title);
}
