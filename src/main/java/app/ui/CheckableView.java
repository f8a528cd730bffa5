package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A product's favourite button: tinted in its colour while the product is a favourite.
 */
public class CheckableView extends ImageView {
    private int mode;
    private int checkedColor;
    private int id;
    private boolean checked;

    public CheckableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setFavoritePopBoxColor(int checkedColor, int popBoxColor) {
        this.checkedColor = checkedColor;
    }

    public void setCheckedWithId(int id, boolean checked) {
        this.id = id;
        this.checked = checked;
        if (checked) {
            setColorFilter(checkedColor);
        } else {
            clearColorFilter();
        }
    }
}
