package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

/**
 * The cart button that floats over the product page while its toolbar is see-through.
 */
public class FloatingButton extends ImageButton implements View.OnClickListener {

    public FloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        LoginNavigator.open(getContext());
    }
}
