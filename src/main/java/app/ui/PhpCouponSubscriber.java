/*
 * Receives each emitted item, casts it to PhpCouponList and passes it to the presenter's
 * showCoupons.
 */
package app.ui;

import com.torlanix.data.model.php.PhpCouponList;

final class PhpCouponSubscriber extends BaseSubscriber {

    private CouponListPresenter presenter;

    PhpCouponSubscriber(CouponListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onNext(Object obj) {
        // An item of any other type throws ClassCastException here.
        PhpCouponList list = (PhpCouponList) obj;
        CouponListPresenter.showCoupons(presenter, list);
    }
}
