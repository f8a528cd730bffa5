/*
 * Wraps one PhpCouponItem in a holder whose public field callers may overwrite.
 */
package app.ui;

import com.torlanix.data.model.php.PhpCouponItem;

public final class PhpCouponHolder {
    public PhpCouponItem item;

    public PhpCouponHolder(PhpCouponItem item)
    {
        this.item = item;
    }
}
