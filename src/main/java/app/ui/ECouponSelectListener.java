/*
 * Handles two e-coupon list actions. One opens a coupon's detail as a sliding fragment dialog. The
 * other chooses a coupon for checkout: it records the coupon in the owner's helper and in
 * CartState, moves the highlight to the chosen item and closes the Activity.
 */
package app.ui;

import android.view.View;

import com.torlanix.data.model.ecoupon.ECouponCouponDetail;

final class ECouponSelectListener implements ECouponItemListener.Listener {
    private ECouponSelectOwner owner;

    ECouponSelectListener(ECouponSelectOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onShowDetail(View v) {
        // The clicked view's tag must hold the ECouponCouponDetail; the detail screen uses its
        // ECouponId, while selection uses its Id.
        ECouponCouponDetail coupon = (ECouponCouponDetail) v.getTag();
        int couponSlaveId = coupon.ECouponId;
        RedirectSource from = RedirectSource.FROM_SHOPPING_CART;
        BaseFragment3 detailFragment = BaseFragment3.newInstance(couponSlaveId, from, false);
        FragmentDialogBuilder builder = FragmentDialogBuilder.create();
        builder.cancelable = true;
        builder.fragment = detailFragment;
        builder.enterAnim = R.anim.fragment_slide_left_enter;
        builder.exitAnim = R.anim.fragment_slide_left_exit;
        builder.popEnterAnim = R.anim.fragment_slide_right_enter;
        builder.popExitAnim = R.anim.fragment_slide_right_exit;
        builder.containerId = R.id.dialog_fragment_container;
        builder.show(owner.fragment.getActivity());
    }

    @Override
    public final void onCouponSelected(View view, ECouponCouponDetail coupon) {
        owner.fragment.ecouponHelper.setSelectedECouponSlaveId(coupon.Id);
        CartState.getInstance().setECouponSlaveId(coupon.Id);
        CartState.getInstance().checkoutMode = CartState.CheckoutMode.MODE_3;
        CouponViewHolder holder = owner.fragment.selectedHolder;

        // Deselect previous view.
        if (holder.state.selectedView != null) {
            holder.state.selectedView.setBackgroundResource(0);
        }

        // Select this view.
        View couponFrame = view.findViewById(R.id.item_coupon_frame);
        TorlaNixApplication.getAppResources();
        // The frame gets its rounded background before it is stored as the new selection, so the
        // next call can clear it.
        DrawableHelper.setRoundBackground(couponFrame, -14635030, 6);
        holder.state.selectedView = view.findViewById(R.id.item_coupon_frame);

        // Done!
        owner.fragment.getActivity().finish();
    }
}
