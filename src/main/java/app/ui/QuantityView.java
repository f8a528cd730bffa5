package app.ui;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Quantity input: minus, the quantity, plus; maxQty is the most that may be chosen.
 */
public class QuantityView extends LinearLayout {
    final EditText qtyEdit;
    private final Button minusButton;
    private final Button plusButton;
    int maxQty;

    public QuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        minusButton = new Button(context);
        minusButton.setText("-");
        qtyEdit = new EditText(context);
        qtyEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        plusButton = new Button(context);
        plusButton.setText("+");
        addView(minusButton);
        addView(qtyEdit);
        addView(plusButton);
        setQty(1);
    }

    public int getQty() {
        String text = qtyEdit.getText().toString();
        if (text.isEmpty()) {
            return 0;
        }
        return Integer.parseInt(text);
    }

    public void setQty(int qty) {
        qtyEdit.setText(String.valueOf(qty));
    }

    public int getMaxQty() {
        return maxQty;
    }

    public void setMaxQty(int maxQty) {
        this.maxQty = maxQty;
    }

    public void setPlusListener(OnClickListener listener) {
        plusButton.setOnClickListener(listener);
    }

    public void setMinusListener(OnClickListener listener) {
        minusButton.setOnClickListener(listener);
    }
}
