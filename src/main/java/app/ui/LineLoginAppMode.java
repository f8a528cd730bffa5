package app.ui;

import android.content.Context;

/**
 * The LINE (third-party) login button's look.
 */
final class LineLoginAppMode implements SaleItemInfo {
    private final Context context;

    LineLoginAppMode(Context context) {
        this.context = context;
    }

    @Override
    public int getSortOrder() {
        return 0;
    }

    @Override
    public String getLabel() {
        return context.getString(R.string.login_line);
    }

    @Override
    public int getTypeId() {
        return R.drawable.login_line_button;
    }
}
