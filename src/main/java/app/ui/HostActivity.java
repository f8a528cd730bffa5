package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.torlanix.retrofit.TorlaNixApiClient;

/**
 * Hosts a promotion's page: loads the promotion and shows the page that its type asks for
 * (UpdateRequiredSubscriber).
 */
public class HostActivity extends BaseActivity2 implements PromotionHostCallback {
    int promotionId;
    boolean isShoppingCart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promotion_host);
        promotionId = getIntent().getIntExtra("com.torlanix.promotedetail.promotionid", 0);
        isShoppingCart = getIntent().getBooleanExtra("com.torlanix.promotedetail.isshoppingcart", false);
        if (savedInstanceState == null) {
            TorlaNixApiClient.getPromotionDetailV2(promotionId).subscribe(new UpdateRequiredSubscriber(this));
        }
    }

    @Override
    public void setActionBarLevel(ActionBarLevel level) {
        ActionBar bar = getSupportActionBar();
        if (bar != null && level != ActionBarLevel.DontChange) {
            bar.setElevation(level == ActionBarLevel.LevelOne ? 4 * getResources().getDisplayMetrics().density : 0);
        }
    }

    @Override
    public void setActionBarColor(int color) {
        setActionBarColor(255, color);
    }

    @Override
    public void setActionBarColor(int alpha, int color) {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            ColorDrawable background = new ColorDrawable(color);
            background.setAlpha(alpha);
            bar.setBackgroundDrawable(background);
        }
    }

    @Override
    public void setNavigationIcon(int resId) {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setHomeAsUpIndicator(resId);
        }
    }

    @Override
    public int getCartCount() {
        return new ShoppingCartCountStore(this).cartCountPreferences.getCount();
    }

    /** The page's header image scrolls under the bar, which turns solid once it has passed. */
    @Override
    public void onScrollOffset(float offset) {
        setActionBarColor((int) Math.min(255, offset), -14635030);
    }
}
