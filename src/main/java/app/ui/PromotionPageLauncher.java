package app.ui;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens a promotion's page in HostActivity.
 */
final class PromotionPageLauncher {
    private final Intent intent = new Intent();

    static PromotionPageLauncher create(int promotionId, boolean isShoppingCart) {
        PromotionPageLauncher launcher = new PromotionPageLauncher();
        launcher.intent.putExtra("com.torlanix.promotedetail.promotionid", promotionId)
                .putExtra("com.torlanix.promotedetail.isshoppingcart", isShoppingCart);
        return launcher;
    }

    void start(Activity activity) {
        activity.startActivity(intent.setClassName(activity, "app.ui.HostActivity"));
    }
}
