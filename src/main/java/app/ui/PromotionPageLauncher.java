package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/** Opens the page of a promotion (PromotionDetailFragment, by name) in the content host. */
final class PromotionPageLauncher {
    private final Bundle arguments = new Bundle();

    static PromotionPageLauncher create(int promotionId, boolean isShoppingCart) {
        PromotionPageLauncher launcher = new PromotionPageLauncher();
        launcher.arguments.putInt("com.torlanix.promotedetail.promotionid", promotionId);
        launcher.arguments.putBoolean("com.torlanix.promotedetail.isshoppingcart", isShoppingCart);
        return launcher;
    }

    /** Opens the page once the promotion area's fragment is in the app; until then the tap is only logged. */
    void start(Activity activity) {
        launch(activity);
    }

    void launch(Context context) {
        try {
            Class.forName("app.ui.PromotionDetailFragment");
        } catch (ClassNotFoundException e) {
            Log.w("PromotionPageLauncher", "promotion page not in the app yet");
            return;
        }
        context.startActivity(new Intent("com.torlanix.CONTENT_REDIRECT").setPackage(context.getPackageName())
                .putExtra(ContentHostActivity.FRAGMENT_EXTRA, "app.ui.PromotionDetailFragment").putExtras(arguments));
    }
}
