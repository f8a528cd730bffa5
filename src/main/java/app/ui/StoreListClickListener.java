/*
 * Opens ItemListFragment through ActivityLauncher with the CONTENT_REDIRECT action and the screen
 * enter and exit animations, using the shipping row's context. No data from the row is passed, so
 * every store-list link opens the same screen.
 */
package app.ui;

import android.content.Context;
import android.view.View;

final class StoreListClickListener implements View.OnClickListener
{

    private ShippingTypeView stv;


    StoreListClickListener(ShippingTypeView stv)
    {
        this.stv = stv;
    }

    @Override
    public final void onClick(View view)
    {
        Context context = stv.getContext();

        ActivityLauncher launcher = new ActivityLauncher();
        launcher.targetClass = ItemListFragment.class;
        launcher.action = "com.torlanix.CONTENT_REDIRECT";
        launcher.enterAnimation = R.anim.screen_enter;
        launcher.exitAnimation = R.anim.screen_exit;
        launcher.launch(context);
    }
}
