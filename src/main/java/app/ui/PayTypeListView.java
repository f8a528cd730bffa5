/*
 * Builds a vertical payment-method section: a header, then one row per PayTypeItem, each followed
 * by a one-pixel divider. Rows for the four recognised statistics types become PaymentTypeItemView
 * instances sharing one PayTypeEventForwarder, and every other type gets a NoOpPayTypeView. Clicks
 * flow from row to forwarder to checkoutItemClickListener, which callers set through
 * setOnCheckoutViewItemClickListener.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.shoppingcart.v4.DisplayPayTypeList;
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef;

import java.util.List;

public class PayTypeListView extends LinearLayout {

    /**
     * Package-visible so PayTypeEventForwarder can read it when an event arrives.
     */
    OnPayTypeClickListener checkoutItemClickListener;
    private PayTypeEventForwarder itemListener;

    public PayTypeListView(Context context) {
        super(context);
        // One forwarder per list, shared by every payment row this list creates.
        this.itemListener = new PayTypeEventForwarder(this);
        setOrientation(VERTICAL);
    }

    public PayTypeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.itemListener = new PayTypeEventForwarder(this);
        setOrientation(VERTICAL);
    }

    public PayTypeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.itemListener = new PayTypeEventForwarder(this);
        setOrientation(VERTICAL);
    }

    public void setupData(List<PayTypeItem> data) {

        // Clears the previous header, rows and dividers, so repeated calls rebuild the section
        // instead of appending to it.
        removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // section
        View header = inflater.inflate(R.layout.view_cart_section, this, false);
        TextView headerText = (TextView) header.findViewById(R.id.view_cart_section_text);
        headerText.setText("付款方式");
        addView(header);
        addDivider();

        // Index i is the position reported back through the listener; it counts data items only,
        // not the header or the dividers.
        for (int i = 0; i < data.size(); i++) {
            CheckoutOptionView payView = null;
            DisplayPayTypeList payType = data.get(i).payType;
            String defName = payType.getStatisticsTypeDef();
            // Matching is by exact, case-sensitive enum name.
            if (defName.equals(StatisticsTypeDef.StorePay.name())
                    || defName.equals(StatisticsTypeDef.CreditCardInstallment.name())
                    || defName.equals(StatisticsTypeDef.CreditCardOnce.name())
                    || defName.equals(StatisticsTypeDef.ATM.name()))
            {
                payView = new PaymentTypeItemView(getContext(), itemListener);
            } else {
                payView = new NoOpPayTypeView(this, getContext());
            }
            payView.setupData(i, data.get(i));
            addView(payView);
            addDivider();
        }
    }

    private void addDivider() {
        TextView divider = new TextView(getContext());
        // Full width and one pixel high.
        divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 1));
        divider.setBackgroundColor(Color.parseColor("#d0d0d0"));
        addView(divider);
    }

    public void setOnCheckoutViewItemClickListener(OnPayTypeClickListener listener) {
        this.checkoutItemClickListener = listener;
    }

    public interface OnPayTypeClickListener {
        void onPayTypeSelected(int position);

        void onPayTypeInfoClicked(PayTypeItem payType);
    }
}
