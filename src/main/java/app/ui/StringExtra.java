/*
 * Extra carrying a single String as its Serializable value, with type code 1.
 */
package app.ui;

import java.io.Serializable;

public final class StringExtra
    implements Extra
{
    public String value;

    @Override
    public final Serializable getValue()
    {
        // Returns the current public field, which may be null if it was constructed or later set
        // that way.
        return value;
    }

    public StringExtra(String paramString)
    {
        value = paramString;
    }

    @Override
    public final int getType()
    {
        return 1;
    }
}
