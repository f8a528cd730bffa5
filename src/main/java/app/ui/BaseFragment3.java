package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.ecoupon.ECouponDetail;
import com.torlanix.data.model.ecoupon.ECouponIncludeDetail;
import com.torlanix.data.model.ecoupon.ECouponStatusList;
import com.torlanix.retrofit.TorlaNixApiClient;

/**
 * An e-coupon's detail page: the coupon, its description and, where its type allows, its pick button.
 */
public class BaseFragment3 extends SubscriptionActivity implements ECouponPickClickListener {
    ECouponIncludeDetail detail;
    final ECouponTypeChecker typeChecker = new ECouponTypeChecker();
    AuthSessionHelper sessionStore;
    View progressView;
    View errorView;
    View useViews;
    TextView titleText;
    TextView descriptionText;
    ECouponRowView couponView;
    ECouponItemView couponItem;
    ViewGroup container;

    public static Bundle newArguments(int id, RedirectSource from) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle.id", id);
        bundle.putSerializable("bundle.from.where", from);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.f_ecoupon_detail, parent, false);
        sessionStore = AuthSessionHelper.getInstance(getActivity());
        progressView = root.findViewById(R.id.ecoupon_progress);
        errorView = root.findViewById(R.id.ecoupon_empty);
        useViews = root.findViewById(R.id.ecoupon_detail_use);
        titleText = (TextView) root.findViewById(R.id.ecoupon_detail_title);
        descriptionText = (TextView) root.findViewById(R.id.ecoupon_detail_description);
        couponView = (ECouponRowView) root.findViewById(R.id.ecoupon_detail_coupon);
        container = (ViewGroup) root.findViewById(R.id.ecoupon_detail_use);
        load();
        return root;
    }

    final void load() {
        progressView.setVisibility(View.VISIBLE);
        if (couponItem != null) {
            container.removeView(couponItem);
        }
        addSubscription(TorlaNixApiClient.getECouponDetail(getArguments().getInt("bundle.id"))
                .flatMap(new ECouponDetailMapper(this))
                .subscribe(new BaseSubscriber<ECouponStatusList>() {
                    @Override
                    public void onNext(ECouponStatusList statuses) {
                        progressView.setVisibility(View.GONE);
                        couponItem.setup(detail.ECouponDetail_2, statuses.MemberECouponStatusList == null ? null
                                : ECouponListFragment.toStatusMap(statuses).get(String.valueOf(detail.ECouponDetail_2.Id)));
                        container.addView(couponItem);
                    }
                }));
    }

    final ECouponItemView createCouponItemView() {
        ECouponPickView view = new ECouponPickView(getActivity());
        view.setECouponPickClickListener(this);
        return view;
    }

    final void hideCouponUseViews() {
        useViews.setVisibility(View.GONE);
    }

    final void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPickClick(ECouponDetail coupon) {
        progressView.setVisibility(View.VISIBLE);
        String token = sessionStore.cookieStore.preferences.getString("com.torlanix.cookie.auth", null);
        rx.Observable<ReturnCode> pick = "firstdownload".equalsIgnoreCase(coupon.TypeDef)
                ? TorlaNixApiClient.setMemberFirstDownloadECouponByECouponId(coupon.Id, token)
                : TorlaNixApiClient.setMemberECouponByECouponId(coupon.Id, token);
        addSubscription(pick.subscribe(new BaseSubscriber<ReturnCode>() {
            @Override
            public void onNext(ReturnCode result) {
                DialogHelper.showMessage(getActivity(), getString(R.string.app_name), result.Message, true, null);
                load();
            }
        }));
    }
}
