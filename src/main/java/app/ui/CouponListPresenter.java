package app.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlanix.data.model.php.PhpCouponItem;
import com.torlanix.data.model.php.PhpCouponList;
import com.torlanix.retrofit.TorlaNixApiClient;

/**
 * The side menu's store coupons: the shop's coupons of the api2 with the member's state; a coupon's
 * row opens its page, CouponPresenter.
 */
public class CouponListPresenter extends SubscriptionActivity implements CouponListAdapter.OnCouponClickListener {
    CouponListAdapter adapter;
    View progressView;
    View emptyView;
    RecyclerView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.f_ecoupon_list, container, false);
        progressView = root.findViewById(R.id.ecoupon_progress);
        emptyView = root.findViewById(R.id.ecoupon_empty);
        listView = (RecyclerView) root.findViewById(R.id.ecoupon_list);
        adapter = new CouponListAdapter(getActivity());
        adapter.listener = this;
        adapter.columnCount = 1;
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        addSubscription(TorlaNixApiClient.getPhpCouponList(357).subscribe(new PhpCouponSubscriber(this)));
    }

    static void showCoupons(CouponListPresenter presenter, PhpCouponList list) {
        presenter.adapter.items.clear();
        for (PhpCouponItem coupon : list.feed) {
            presenter.adapter.items.add(new CouponListItem(coupon));
        }
        presenter.adapter.notifyDataSetChanged();
        boolean empty = presenter.adapter.items.isEmpty();
        presenter.progressView.setVisibility(View.GONE);
        presenter.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        presenter.listView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCouponClick(PhpCouponItem coupon) {
        ActivityLauncher2 launcher = new ActivityLauncher2();
        launcher.targetClass = CouponPresenter.class;
        launcher.action = "com.torlanix.CONTENT_REDIRECT";
        launcher.extras = CouponPresenter.newArguments(coupon.id);
        launcher.launch(getActivity());
    }
}
