/*
 * Extra that carries no value, returning null with type code 5.
 */
package app.ui;

import java.io.Serializable;

public final class EmptyExtra
    implements Extra
{
    @Override
    public final Serializable getValue()
    {
        return null;
    }

    @Override
    public final int getType()
    {
        return 5;
    }
}
