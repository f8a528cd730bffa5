package app.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of a coloured tag and a title.
 */
public class TagStyleView extends LinearLayout {
    protected final TextView tagView;
    protected final TextView titleView;

    public TagStyleView(Context context) {
        super(context);
        tagView = new TextView(context);
        tagView.setPadding(8, 2, 8, 2);
        titleView = new TextView(context);
        titleView.setPadding(16, 2, 8, 2);
        addView(tagView);
        addView(titleView);
    }

    public void setTagColors(int tagColor, int borderColor) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(tagColor);
        background.setStroke(1, borderColor);
        tagView.setBackground(background);
    }

    public void setTagText(String text) {
        tagView.setText(text);
    }

    public void setTagTextColor(int color) {
        tagView.setTextColor(color);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }
}
