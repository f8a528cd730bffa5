/*
 * Extra carrying a list of strings with type code 2. Because ArrayList is Serializable, the list
 * can be returned without conversion.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;

public final class ListExtra
    implements Extra
{
    public ArrayList<String> value;

    @Override
    public final Serializable getValue()
    {
        // Returns the stored list reference itself, so changes to it are visible to whoever holds
        // this extra.
        return value;
    }

    public ListExtra(ArrayList<String> paramArrayList)
    {
        value = paramArrayList;
    }

    @Override
    public final int getType()
    {
        return 2;
    }
}
