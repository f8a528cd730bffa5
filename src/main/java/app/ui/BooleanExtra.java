/*
 * Wraps a primitive boolean as an Extra whose value comes back boxed as a Serializable and whose
 * type code is 3.
 */
package app.ui;

import java.io.Serializable;

public final class BooleanExtra
    implements Extra
{
    public boolean value;

    @Override
    public final Serializable getValue()
    {
        // Boxes the current field, so later writes to the public value are reflected.
        return Boolean.valueOf(value);
    }

    public BooleanExtra(boolean paramBoolean)
    {
        value = paramBoolean;
    }

    @Override
    public final int getType()
    {
        return 3;
    }
}
