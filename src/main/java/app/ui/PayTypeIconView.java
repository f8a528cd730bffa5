/*
 * A LinearLayout holding four payment icons inflated from one layout, and every constructor wires
 * them up the same way. showPayTypes walks a sale page's list of pay type names and makes the
 * matching icon visible; names it does not recognise are ignored.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torlanix.data.model.salepage.SalePageData;

public class PayTypeIconView extends LinearLayout {
    private ImageView atmIcon;
    private ImageView creditCardIcon;
    private ImageView familyIcon;
    private ImageView sevenElevenIcon;

    public PayTypeIconView(Context context) {
        super(context);
        initViews(context);
    }

    public PayTypeIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PayTypeIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Inflates the layout with this view as the parent, so its contents become this view's
     * children, then caches the four icons. Each constructor calls it, so the fields are set
     * before showPayTypes can run.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_pay_type_icons, this);
        this.creditCardIcon = (ImageView) findViewById(R.id.pay_type_icon_credit_card);
        this.familyIcon = (ImageView) findViewById(R.id.pay_type_icon_family);
        this.sevenElevenIcon = (ImageView) findViewById(R.id.pay_type_icon_seven_eleven);
        this.atmIcon = (ImageView) findViewById(R.id.pay_type_icon_atm);
    }

    /**
     * Only ever switches icons on. An icon that is already visible stays visible whatever the new
     * list holds, and a null page changes nothing.
     */
    public final void showPayTypes(SalePageData salePage) {
        int i = 0;
        if (salePage == null) {
            return;
        }
        int payTypeSize = salePage.PayTypeDefList.size();
        if (payTypeSize > 0) {
            while (i < payTypeSize) {
                String payTypeName = salePage.PayTypeDefList.get(i);
                // Names are matched by exact, case-sensitive comparison with enum constant names.
                // For example, the list [Family, ATM] shows those two icons and leaves the credit
                // card and seven-eleven icons as they were.
                if (payTypeName.equals(PayType.Family.name())) {
                    this.familyIcon.setVisibility(View.VISIBLE);
                } else if (payTypeName.equals(PayType.CreditCardOnce.name())) {
                    this.creditCardIcon.setVisibility(View.VISIBLE);
                } else if (payTypeName.equals(StoreType.SevenEleven.name())) {
                    this.sevenElevenIcon.setVisibility(View.VISIBLE);
                } else if (payTypeName.equals(PayType.ATM.name())) {
                    this.atmIcon.setVisibility(View.VISIBLE);
                }
                i++;
            }
        }
    }
}
