package app.ui;

import android.content.Context;

/**
 * The Facebook login button's look.
 */
final class FacebookLoginAppMode implements SaleItemInfo {
    private final Context context;

    FacebookLoginAppMode(Context context) {
        this.context = context;
    }

    @Override
    public int getSortOrder() {
        return 0;
    }

    @Override
    public String getLabel() {
        return context.getString(R.string.login_facebook);
    }

    @Override
    public int getTypeId() {
        return R.drawable.login_facebook_button;
    }
}
