package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Opens the page of a promotion (PromotionDetailFragment, by name) in the content host. */
final class PromotionPageLauncher {
    private final Bundle arguments = new Bundle();

    static PromotionPageLauncher create(int promotionId, boolean isShoppingCart) {
        PromotionPageLauncher launcher = new PromotionPageLauncher();
        launcher.arguments.putInt("com.torlanix.promotedetail.promotionid", promotionId);
        launcher.arguments.putBoolean("com.torlanix.promotedetail.isshoppingcart", isShoppingCart);
        return launcher;
    }

    void launch(Context context) {
        context.startActivity(new Intent("com.torlanix.CONTENT_REDIRECT").setPackage(context.getPackageName())
                .putExtra(ContentHostActivity.FRAGMENT_EXTRA, "app.ui.PromotionDetailFragment").putExtras(arguments));
    }
}
