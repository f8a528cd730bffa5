package app.ui;

import android.content.Context;
import android.content.Intent;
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
        getContext().startActivity(new Intent().setClassName(getContext(), "app.ui.ShoppingCartActivity"));
    }
}
