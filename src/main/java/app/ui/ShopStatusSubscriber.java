package app.ui;

import android.app.AlertDialog;

import com.torlanix.data.model.shopapp.ShopStatus;

/**
 * When the shop reports itself disabled, this shows a dialog that cannot be canceled. Nothing
 * happens for an enabled shop.
 */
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
            // Button and message depend on whether the mall app package is installed on the
            // device.
            if (ShareLinkBuilder.isPackageInstalled("com.torlanix.mall")) {
                builder.setPositiveButton(2131297151, new OpenMallListener(linkBuilder));
                builder.setMessage(2131297396);
            } else {
                builder.setPositiveButton(2131296511, new PositiveListener(linkBuilder));
                builder.setMessage(2131297395);
            }
            // With setCancelable(false) the dialog can only be closed by choosing a button.
            builder.setNegativeButton(2131296412, new NegativeListener(linkBuilder)).setTitle(2131297131).setCancelable(false).show();
        }
    }
}
