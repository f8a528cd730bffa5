package app.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlanix.data.model.ecoupon.ECouponMemberList;
import com.torlanix.data.model.ecoupon.ECouponShopECoupon;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;

/**
 * The coupon zone's usable tab: the e-coupons the member has taken and not used yet, reloaded
 * each time the tab is shown.
 */
public class ECouponMemberFragment extends SubscriptionActivity {
    ECouponMemberList memberList;
    private View progressBar;
    private TextView emptyView;
    RecyclerView listView;
    final ECouponAdapter adapter = new ECouponAdapter(null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.f_ecoupon_list, container, false);
        progressBar = root.findViewById(R.id.ecoupon_progress);
        emptyView = (TextView) root.findViewById(R.id.ecoupon_empty);
        listView = (RecyclerView) root.findViewById(R.id.ecoupon_list);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
        load();
        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && listView != null) {
            load();
        }
    }

    private void load() {
        progressBar.setVisibility(View.VISIBLE);
        addSubscription(TorlaNixApiClient.getMemberECouponList(357).subscribe(new ECouponMemberSubscriber(this)));
    }

    final void showEmpty() {
        progressBar.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    final void showMemberList(ECouponMemberList list) {
        ArrayList coupons = new ArrayList<>();
        for (ECouponShopECoupon shop : list.ECouponList) {
            coupons.addAll(shop.ECouponList);
        }
        if (coupons.isEmpty()) {
            showEmpty();
            return;
        }
        progressBar.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        adapter.coupons = coupons;
        adapter.notifyDataSetChanged();
    }
}
