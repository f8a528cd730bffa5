/*
 * Opens the free-gift page when a gift is chosen in the sale page header. It puts the gift's sale
 * page id in the extras and sets slide-in animations on an ActivityLauncher, which launches from
 * the holder's context.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

final class FreeGiftCallback implements FreeGiftSection.OnFreeGiftSelectedListener {
	private SalePageHeaderHolder owner;

	FreeGiftCallback(SalePageHeaderHolder holder) {
		owner = holder;
	}

	@Override
	public final void onFreeGiftSelected(int giftSalepageId) {
		Context packageContext = owner.context;
		Bundle extras = new Bundle();
		extras.putInt("com.torlanix.promote.freeGiftSalePageId", giftSalepageId);

		ActivityLauncher launcher = new ActivityLauncher();
		launcher.enterAnim = R.anim.screen_anim_slide_in_right;
		launcher.exitAnim = R.anim.screen_anim_fake;
		launcher.targetClass = FreeGiftActivity.class;
		launcher.extras = extras;
		launcher.launch(packageContext);
	}
}
