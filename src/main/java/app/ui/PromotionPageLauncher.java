package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Opens the page of a promotion in its host, HostActivity. */
final class PromotionPageLauncher {
    private final Bundle arguments = new Bundle();

    static PromotionPageLauncher create(int promotionId, boolean isShoppingCart) {
        PromotionPageLauncher launcher = new PromotionPageLauncher();
        launcher.arguments.putInt("com.torlanix.promotedetail.promotionid", promotionId);
        launcher.arguments.putBoolean("com.torlanix.promotedetail.isshoppingcart", isShoppingCart);
        return launcher;
    }

    void start(Activity activity) {
        launch(activity);
    }

    void launch(Context context) {
        context.startActivity(new Intent(context, HostActivity.class).putExtras(arguments));
    }
}
