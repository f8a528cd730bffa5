/*
 * Maps a loaded e-coupon detail into updates on the owning fragment and decides whether a second
 * request is needed. It stores the detail and hides progress. On a success code it sets the
 * description, the title, the coupon view visibility and a new coupon item view from the detail.
 * With the auth cookie present, it shows progress again and returns the member coupon status
 * request; otherwise it attaches the item view directly. Other return codes show error state, and
 * every path except the logged-in one returns an empty observable.
 */
package app.ui;

import android.text.Html;
import android.view.View;

import com.torlanix.data.model.ecoupon.ECouponIncludeDetail;
import com.torlanix.data.model.ecoupon.ECouponStatusList;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;
import rx.functions.Func1;

final class ECouponDetailMapper implements Func1<ECouponIncludeDetail, Observable<ECouponStatusList>> {
    private BaseFragment3 fragment;

    ECouponDetailMapper(BaseFragment3 f) {
        this.fragment = f;
    }

    @Override
    public final Observable<ECouponStatusList> call(ECouponIncludeDetail detail) {
        // Progress is hidden first so every branch below starts without it; only the logged-in
        // branch turns it back on.
        fragment.progressView.setVisibility(View.GONE);
        fragment.detail = detail;
        // A null detail, or any code other than API0001, falls through to the API0009 check and
        // then to the generic error view.
        if (fragment.detail != null && ApiReturnCode.API0001.toString().equals(fragment.detail.ReturnCode)) {
            if (fragment.detail.ECouponDetail_2 != null) {
                ECouponTypeChecker typeChecker1 = fragment.typeChecker;
                String typeDef = fragment.detail.ECouponDetail_2.TypeDef;
                // TypeDef is lower-cased for each comparison, so a null TypeDef throws here.
                boolean match = ((typeDef.toLowerCase().equals("opencard")) || (typeDef.toLowerCase().equals("birthday")));
                // Net effect of this nest: use views stay only for firstdownload and for types
                // isSpecialPromotion accepts. opencard, birthday, code and every other type hide
                // them; for example, "code" reaches the inner else and hides them.
                if (!match) {
                    ECouponTypeChecker typeChecker2 = fragment.typeChecker;
                    if (!fragment.detail.ECouponDetail_2.TypeDef.toLowerCase().equals("code")) {
                        ECouponTypeChecker typeChecker3 = fragment.typeChecker;
                        String strType = fragment.detail.ECouponDetail_2.TypeDef;
                        boolean flag = (!ECouponTypeChecker.isSpecialPromotion(strType) && !strType.toLowerCase().equals("code")) && !strType.toLowerCase().equals("firstdownload");
                        if (flag) {
                            fragment.hideCouponUseViews();
                        }
                    } else {
                        fragment.hideCouponUseViews();
                    }
                } else {
                    fragment.hideCouponUseViews();
                }

                fragment.descriptionText.setText(fragment.detail.ECouponDetail_2.Description);
                ECouponTypeChecker typeChecker4 = fragment.typeChecker;
                // The firstdownload type gets its own HTML title resource, and all other types
                // share the default one.
                if (fragment.detail.ECouponDetail_2.TypeDef.toLowerCase().equals("firstdownload")) {
                    fragment.titleText.setText(Html.fromHtml(fragment.getString(R.string.title_ecoupon_measuremente)));
                } else {
                    fragment.titleText.setText(Html.fromHtml(fragment.getString(R.string.title_ecoupon)));
                }

                fragment.couponView.setup(fragment.detail.ECouponDetail_2);

                // The origin comes from the "bundle.from.where" argument, so getArguments() must
                // be non-null. From the shopping cart only the coupon view is hidden, while from
                // the member zone the use views are hidden as well.
                if (RedirectSource.FROM_SHOPPING_CART.equals(fragment.getArguments().getSerializable("bundle.from.where"))) {
                    fragment.couponView.setVisibility(View.GONE);
                } else if (RedirectSource.FROM_MEMBER_ZONE.equals(fragment.getArguments().getSerializable("bundle.from.where"))) {
                    fragment.couponView.setVisibility(View.GONE);
                    fragment.hideCouponUseViews();
                } else {
                    ECouponTypeChecker typeChecker5 = fragment.typeChecker;
                    String str = fragment.detail.ECouponDetail_2.TypeDef;
                    // For any other origin, opencard and birthday coupons also hide the coupon
                    // view.
                    if ((str.toLowerCase().equals("opencard") || str.toLowerCase().equals("birthday"))) {
                        fragment.couponView.setVisibility(View.GONE);
                    }
                }

                // A fresh item view is created on every call and kept on the fragment.
                fragment.couponItem = fragment.createCouponItemView();
                // Login is inferred from whether the auth cookie key has a stored value in the
                // session's cookie preferences.
                boolean isLogin = fragment.sessionStore.cookieStore.preferences.getString("com.torlanix.cookie.auth", null) != null;
                if (!isLogin) {
                    // Without login, the item is set up from the detail alone and attached at
                    // once.
                    fragment.couponItem.setup(fragment.detail.ECouponDetail_2);
                    fragment.container.addView(fragment.couponItem);
                } else {
                    // Progress is shown again because the returned request is still pending. The
                    // coupon id is the "bundle.id" int argument as a string, so a missing id
                    // becomes "0". An empty string is sent when there is no Facebook profile.
                    fragment.progressView.setVisibility(View.VISIBLE);
                    return TorlaNixApiClient.getMemberECouponStatusList(String.valueOf(fragment.getArguments().getInt("bundle.id")),
                            FacebookManager.getProfile() != null ? FacebookManager.getProfile().getId() : "");
                }
            } else {
                // A success code with no ECouponDetail_2 is treated as an error.
                fragment.showErrorView();
            }
        } else if (fragment.detail != null && ApiReturnCode.API0009.toString().equals(fragment.detail.ReturnCode)) {
            // API0009 hides the use views and makes errorView visible instead of calling
            // showErrorView.
            fragment.hideCouponUseViews();
            fragment.errorView.setVisibility(View.VISIBLE);
        } else {
            fragment.showErrorView();
        }
        // Observable.empty emits no items and completes, so downstream gets nothing on these
        // paths.
        return Observable.empty();
    }
}
