/*
 * A Button styled from a SaleItemInfo: setLoginAppMode takes label, background and an optional
 * left icon from it, and setCanPressed and setCannotPressed switch between enabled with that
 * background and disabled with a fixed one.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoginAppButton extends Button {
    private SaleItemInfo loginAppMode;

    public LoginAppButton(Context context) {
        super(context);
    }

    public LoginAppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginAppButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoginAppMode(SaleItemInfo loginAppMode) {
        this.loginAppMode = loginAppMode;
        this.setText(this.loginAppMode.getLabel());
        this.setBackgroundResource(this.loginAppMode.getTypeId());
        // getSortOrder is used as a drawable resource; only values above 0 add an icon, so 0 or
        // less leaves any earlier left drawable in place.
        if (loginAppMode.getSortOrder() > 0) {
            this.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(loginAppMode.getSortOrder()), null, null, null);
        }
    }

    /**
     * Needs setLoginAppMode to have run first, since it reads the stored mode's background.
     */
    public void setCanPressed() {
        this.setEnabled(true);
        this.setBackgroundResource(this.loginAppMode.getTypeId());
    }

    public void setCannotPressed() {
        this.setEnabled(false);
        this.setBackgroundResource(2131624233);
    }
}
