/*
 * When the shop status reports the shop as disabled, shows a dialog built on the share link
 * builder's context; an enabled shop produces no UI. If the named package is installed, the
 * positive button uses OpenMallListener with one message; otherwise it uses PositiveListener with
 * another. Both variants get the same leave button and title.
 */
package app.ui;

import android.app.AlertDialog;

import com.torlanix.data.model.shopapp.ShopStatus;

final class ShopStatusSubscriber extends BaseSubscriber {
    private BaseActivity2 host;

    ShopStatusSubscriber(BaseActivity2 activity) {
        this.host = activity;
    }

    @Override
    public final void onNext(Object shopStatus) {
        if (!((ShopStatus) shopStatus).IsEnable) {
            ShareLinkBuilder linkBuilder = host.shareLinkBuilder;
            AlertDialog.Builder builder = new AlertDialog.Builder(linkBuilder.context);
            if (ShareLinkBuilder.isPackageInstalled("com.torlanix.mall")) {
                builder.setPositiveButton(R.string.ok, new OpenMallListener(linkBuilder));
                builder.setMessage(R.string.shop_closed_mall_message);
            } else {
                builder.setPositiveButton(R.string.shop_closed_get_mall, new PositiveListener(linkBuilder));
                builder.setMessage(R.string.shop_closed_message);
            }
            // setCancelable(false) stops back presses and outside taps from dismissing it, so the
            // user must pick a button.
            builder.setNegativeButton(R.string.shop_closed_leave, new NegativeListener(linkBuilder)).setTitle(R.string.shop_closed_title).setCancelable(false).show();
        }
    }
}
