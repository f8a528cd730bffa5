/*
 * Checks the use-coupon response for the presenter it reaches through the click listener: a
 * missing result or a status other than "success" shows an error, and otherwise a non-empty code
 * is shown as the used serial.
 */
package app.ui;

import com.torlanix.data.model.php.PhpCouponUseStatus;

/**
 * Handles the result of using a coupon code
 */
final class CouponUseSubscriber extends BaseSubscriber
{
    private CouponUseClickListener click;

    CouponUseSubscriber(CouponUseClickListener listener)
    {
        this.click = listener;
    }

    @Override
    public final void onNext(Object paramObject)
    {
        PhpCouponUseStatus status = (PhpCouponUseStatus) paramObject;
        if ((status == null) || (!StringUtils.isEqual(status.status, "success")))
        {
            // The message is null when there is no result at all.
            CouponPresenter.showUseError(click.presenter, status == null ? null : status.msg);
            return;
        }
        if (!status.code.isEmpty())
        {
            CouponPresenter.showUsedSerial(click.presenter, status.code);
        }
    }
}
