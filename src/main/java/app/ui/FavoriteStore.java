/*
 * Persists favourite sale pages in a private SharedPreferences file named FavoritePreference,
 * keeping one entry per page with its id as the key text.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.torlanix.data.model.trace.TraceSalePage;

import java.util.ArrayList;

/**
 * <p>
 * 收藏使用SharedPreferences做儲存
 * </p>
 */
public final class FavoriteStore
{
    public SharedPreferences preferences;

    /**
     * 收藏使用SharedPreferences做儲存
     *
     * @param context 傳入context
     */
    public FavoriteStore(Context context)
    {
        this.preferences = context.getSharedPreferences("FavoritePreference",
            Context.MODE_PRIVATE);
    }

    /**
     * 將收藏儲存到SharedPreferences
     *
     * @param salePages 傳入收藏列表
     */
    public final void saveFavorites(ArrayList<TraceSalePage> salePages)
    {
        SharedPreferences.Editor editor = this.preferences.edit();
        // Clearing first makes the stored entries match the given list exactly, so an empty list
        // erases every favourite.
        editor.clear();
        for (TraceSalePage traceSalePage : salePages)
        {
            // Duplicate ids collapse into one entry; for example, id 42 is stored under key "42"
            // with value 42.
            editor.putInt(String.valueOf(traceSalePage.SalePageId), traceSalePage.SalePageId);
        }
        editor.apply();
    }
}
