/*
 * Sends a use-coupon request for the presenter's coupon code when the dialog button is pressed,
 * registers the subscription with the presenter, and hands the response to CouponUseSubscriber,
 * which reaches the presenter through this listener.
 */
package app.ui;

import android.content.DialogInterface;

import com.torlanix.retrofit.TorlaNixApiClient;

 public final class CouponUseClickListener
   implements DialogInterface.OnClickListener
 {
	 final CouponPresenter presenter;
	 
   CouponUseClickListener(CouponPresenter paramCouponPresenter)
   {
     this.presenter =paramCouponPresenter;
 
   }
 
   @Override
   public final void onClick(DialogInterface paramDialogInterface, int paramInt)
   {
    presenter.addSubscription(TorlaNixApiClient.useCoupon(presenter.couponCode, null, null).subscribe(new CouponUseSubscriber(this)));
   }
 }
