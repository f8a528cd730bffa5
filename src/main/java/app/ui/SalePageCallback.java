package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The header's trade row: the buyers list or the sold count, or a note that neither is shown.
 */
public class SalePageCallback extends LinearLayout {
    final View noInfoView;
    final View infoView;
    final View arrowView;
    final TextView leftText;

    public SalePageCallback(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_trade_info, this, true);
        noInfoView = findViewById(R.id.trade_info_none);
        infoView = findViewById(R.id.trade_info);
        arrowView = findViewById(R.id.trade_info_arrow);
        leftText = (TextView) findViewById(R.id.trade_info_text);
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }
}
