/*
 * Variant of BaseMenuEntry whose action must be a NetworkCheckRunnable. It inherits everything
 * else, including type code 2 and the unchecked state.
 */
package app.ui;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class DefaultMenuEntry extends BaseMenuEntry
{
    public DefaultMenuEntry(@DrawableRes int iconRes, @NonNull String title, @NonNull String subtitle, @Nullable NetworkCheckRunnable action)
    {
        super(iconRes, title, subtitle, action);
    }
}
