/*
 * Renders one payment option as a checkout row 70dp high, with a radio button, a name and a detail
 * line for credit card installments or ATM. Every constructor inflates pay_type_item_view into the
 * row and caches its four child views, so setupData works on any instance. setupData binds a
 * PayTypeItem: it records the position, wires row and bank-count clicks to listener classes, fills
 * in text for the payment type, and styles the row by the item's selected flag.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.torlanix.data.model.shoppingcart.v4.DisplayPayTypeList;
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef;

public final class PaymentTypeItemView extends CheckoutOptionView {
    private RadioButton radioButton;
    private TextView nameText;
    private TextView detailText;
    private TextView bankCountText;
    /**
     * Null unless the constructor that takes a listener was used.
     */
    OnPaymentOptionListener listener;
    int position;

    public interface OnPaymentOptionListener {
        void onPaymentSelected(int position, PayTypeItem item);
        void onPaymentInfoClicked(int position, PayTypeItem item);
    }

    public PaymentTypeItemView(Context context) {
        super(context);
        initViews();
    }

    public PaymentTypeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PaymentTypeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public PaymentTypeItemView(Context context, OnPaymentOptionListener listener) {
        super(context);
        initViews();
        this.listener = listener;
    }

    private void initViews() {
        Resources resources = getContext().getResources();
        float density = resources.getDisplayMetrics().density;
        // Converts 70dp to pixels: at density 2.0 that is 140, and the int cast drops any
        // fraction.
        float height = density * 70.0F;
        setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) height));
        setGravity(Gravity.CENTER_VERTICAL);
        // Attaching to this row (true) makes the returned view the row itself, so the lookups
        // below search the row's children.
        View contentView = LayoutInflater.from(getContext()).
                inflate(R.layout.pay_type_item_view, this, true);
        radioButton = (RadioButton) contentView.findViewById(R.id.paytype_radiobutton);
        nameText = (TextView) contentView.findViewById(R.id.paytype_name);
        detailText = (TextView) contentView.findViewById(R.id.paytype_installment_detail);
        bankCountText = (TextView) contentView.findViewById(R.id.paytype_installment_detail_button);
        setBackgroundResource(R.drawable.abc_grid_selector);
    }

    @Override
    public final void setupData(int position, PayTypeItem item) {
        this.position = position;
        DisplayPayTypeList payType = item.payType;
        // The radio button only mirrors the selected state; with it unclickable, taps go to the
        // row's listener.
        radioButton.setClickable(false);
        radioButton.setChecked(item.selected);

        ItemCheckClickListener listener = new ItemCheckClickListener(this, item);
        setOnClickListener(listener);

        // The model holds the statistics type as a string, which is compared with enum constant
        // names.
        if (payType.getStatisticsTypeDef().equals(StatisticsTypeDef.CreditCardInstallment.name())) {
            // %,.0f groups thousands and rounds to whole units, so 1234.5 becomes 1,235.
            detailText.setText(String.format("每期$%,.0f",
                    payType.getInstallmentType().getEachInstallmentPrice()));
            // The bank count text and its click handler are set only when a bank list exists.
            if (payType.getInstallmentType().getBankList() != null) {
                bankCountText.setText(String.format("%d家銀行",
                        payType.getInstallmentType().getBankList().size()));
                bankCountText.setOnClickListener(new ItemClickListener2(this, item));
            }
            detailText.setVisibility(VISIBLE);
            bankCountText.setVisibility(VISIBLE);
        } else if (payType.getStatisticsTypeDef().equals(StatisticsTypeDef.ATM.name())) {
            detailText.setText("帳號將於訂單送出後提供");
            detailText.setVisibility(VISIBLE);
        }

        // Selected rows get bold detail text and a name passed through TextFormatter; other rows
        // get plain text.
        if (item.selected) {
            setSelected(true);
            detailText.setTypeface(Typeface.DEFAULT_BOLD);
            PlainText header = new PlainText(payType.getDisplayName());
            TextFormatter formatter = new TextFormatter(header);
            nameText.setText(formatter.format());
        } else {
            detailText.setTypeface(Typeface.DEFAULT);
            setSelected(false);
            nameText.setText(payType.getDisplayName());
        }
    }
}
