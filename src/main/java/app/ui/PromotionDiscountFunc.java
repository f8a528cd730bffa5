/*
 * Rx mapping step that takes a promotion discount response and returns the member wrapper of the
 * member zone base on every path. On the success return code it first stores the discount on the
 * wrapper and saves it as JSON in private shared preferences.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.torlanix.data.model.promotion.discount.PromotionDiscount;

import rx.functions.Func1;

final class PromotionDiscountFunc implements Func1
{

	private MemberZoneBase presenter;

	PromotionDiscountFunc(MemberZoneBase presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public final Object call(Object promotionDiscountObj)
	{
	    PromotionDiscount promotionDiscount = (PromotionDiscount) promotionDiscountObj;
	    // A null or unsuccessful response leaves the wrapper and the saved JSON unchanged, and the
	    // wrapper is still returned.
	    if (promotionDiscount != null) {
	    	if (ApiReturnCode.API0001.toString().equals(promotionDiscount.getReturnCode())) {
	    		this.presenter.memberWrapper.promotionDiscount = promotionDiscount;
	    		String json = GsonHolder.gson.toJson(promotionDiscount);
	    		// apply() writes asynchronously, so the saved JSON may lag behind the in-memory value.
	    		SharedPreferences.Editor editor = TorlaNixApplication.getInstance()
	    				.getSharedPreferences("com.torlanix.memberzone.v2.memberzonedatasaver.memberzonedata", Context.MODE_PRIVATE).edit();
	    		editor.putString("com.torlanix.memberzone.v2.memberzonedatasaver.crmmemberpromotion", json);
	    		editor.apply();
	    	}
	    }
	    return this.presenter.memberWrapper;
	}
}
