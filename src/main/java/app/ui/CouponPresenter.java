package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlanix.data.model.php.PhpCouponItem;
import com.torlanix.data.model.php.PhpCouponList;
import com.torlanix.retrofit.TorlaNixApiClient;

/**
 * A store coupon's page: its title, the button that takes or uses it and, once it is used, its
 * serial number.
 */
public class CouponPresenter extends SubscriptionActivity {
    int couponCode;
    PhpCouponItem couponItem;
    Context hostContext;
    View loadingView;
    TextView titleText;
    TextView serialText;
    CouponButton couponButton;
    /** The use button's listener: asks before the coupon is used. */
    final View.OnClickListener couponIndex = v -> DialogHelper.showDialog(getActivity(), "",
            getString(R.string.coupon_use_confirm), getString(android.R.string.ok), new CouponUseClickListener(this),
            getString(R.string.cancel), null, null);

    public static Bundle newArguments(int couponId) {
        Bundle bundle = new Bundle();
        bundle.putInt("com.torlanix.coupon.couponId", couponId);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.f_coupon_detail, parent, false);
        hostContext = getActivity();
        couponCode = getArguments().getInt("com.torlanix.coupon.couponId");
        loadingView = root.findViewById(R.id.coupon_detail_loading);
        titleText = (TextView) root.findViewById(R.id.coupon_detail_title);
        serialText = (TextView) root.findViewById(R.id.coupon_detail_serial);
        couponButton = (CouponButton) root.findViewById(R.id.coupon_detail_button);
        addSubscription(TorlaNixApiClient.getCouponDetail(couponCode).subscribe(new BaseSubscriber<PhpCouponList>() {
            @Override
            public void onNext(PhpCouponList list) {
                loadingView.setVisibility(View.GONE);
                if (list.feed == null || list.feed.isEmpty()) {
                    DialogHelper.showMessage(getActivity(), getString(R.string.error_dialog_title),
                            getString(R.string.coupon_not_found), false, new FinishOnClickListener2(CouponPresenter.this));
                    return;
                }
                couponItem = list.feed.get(0);
                titleText.setText(couponItem.title);
                bindCoupon();
            }
        }));
        return root;
    }

    private void bindCoupon() {
        if (couponItem.coupon.user_use_status) {
            couponButton.setButtonDisable(R.string.coupon_button_used);
            addSubscription(TorlaNixApiClient.getCouponSerialNumber(couponCode)
                    .subscribe(new CouponUseSubscriber(new CouponUseClickListener(this))));
        } else if (couponItem.coupon.user_take_status) {
            couponButton.setCouponRemainStatus(couponItem, couponIndex);
        } else {
            couponButton.setText(R.string.coupon_button_take);
            couponButton.setOnClickListener(v -> {
                loadingView.setVisibility(View.VISIBLE);
                addSubscription(TorlaNixApiClient.takeCoupon(couponCode).subscribe(new CouponTakeSubscriber(this)));
            });
        }
    }

    final void finish() {
        getActivity().finish();
    }

    static void showUseError(CouponPresenter presenter, String message) {
        DialogHelper.showMessage(presenter.getActivity(), presenter.getString(R.string.error_dialog_title), message, true, null);
    }

    /** Shows the used coupon's serial number; the coupon can't be used again. */
    static void showUsedSerial(CouponPresenter presenter, String code) {
        presenter.couponItem.coupon.user_use_status = true;
        presenter.couponButton.setButtonDisable(R.string.coupon_button_used);
        presenter.serialText.setText(code);
        presenter.serialText.setVisibility(View.VISIBLE);
    }
}
