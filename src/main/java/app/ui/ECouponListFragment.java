package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlanix.data.model.ecoupon.ECouponDetail;
import com.torlanix.data.model.ecoupon.ECouponMemberECouponStatusList;
import com.torlanix.data.model.ecoupon.ECouponShopECouponList;
import com.torlanix.data.model.ecoupon.ECouponStatusList;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;

/**
 * The coupon zone's pick tab: the shop's e-coupons without a code, each with the member's pick state.
 */
public class ECouponListFragment extends SubscriptionActivity implements ECouponPickClickListener {
    ECouponShopECouponList couponList;
    View loadingView;
    View progressBar;
    TextView emptyView;
    RecyclerView listView;
    final ECouponTypeChecker typeChecker = new ECouponTypeChecker();
    FacebookManager facebookManager;
    final ECouponAdapter adapter = new ECouponAdapter(this);
    final DialogInterface.OnClickListener dialogListener = (dialog, which) -> load(true);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.f_ecoupon_list, container, false);
        loadingView = progressBar = root.findViewById(R.id.ecoupon_progress);
        emptyView = (TextView) root.findViewById(R.id.ecoupon_empty);
        listView = (RecyclerView) root.findViewById(R.id.ecoupon_list);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
        load(false);
        return root;
    }

    final void load(boolean refresh) {
        loadingView.setVisibility(View.VISIBLE);
        Observable statuses = TorlaNixApiClient.getECouponListWithoutCode(357).flatMap(new ECouponShopFunc(this, refresh));
        addSubscription(statuses.subscribe(new ECouponListSubscriber(this, true)));
    }

    final String getRequestKey() {
        return AuthSessionHelper.getInstance(getActivity()).cookieStore.preferences.getString("com.torlanix.cookie.auth", null);
    }

    @Override
    public void onPickClick(ECouponDetail detail) {
        progressBar.setVisibility(View.VISIBLE);
        Observable<com.torlanix.data.model.apiresponse.ReturnCode> pick = "firstdownload".equalsIgnoreCase(detail.TypeDef)
                ? TorlaNixApiClient.setMemberFirstDownloadECouponByECouponId(detail.Id, getRequestKey())
                : TorlaNixApiClient.setMemberECouponByECouponId(detail.Id, getRequestKey());
        addSubscription(pick.subscribe(new ECouponErrorSubscriber(this)));
    }

    static void showError(ECouponListFragment fragment) {
        fragment.emptyView.setText(R.string.ecoupon_load_error);
    }

    static void finishRefresh(ECouponListFragment fragment) {
        fragment.loadingView.setVisibility(View.GONE);
    }

    static void clearAdapter(ECouponListFragment fragment) {
        fragment.adapter.coupons = new ArrayList<>();
        fragment.adapter.statusMap.clear();
        fragment.adapter.notifyDataSetChanged();
    }

    static HashMap<String, ECouponMemberECouponStatusList> toStatusMap(ECouponStatusList list) {
        HashMap<String, ECouponMemberECouponStatusList> map = new HashMap<>();
        for (ECouponMemberECouponStatusList status : list.MemberECouponStatusList) {
            map.put(String.valueOf(status.ECouponId), status);
        }
        return map;
    }
}
