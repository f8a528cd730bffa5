package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A product's price tag: its picture, title and price.
 */
public final class TagView extends LinearLayout {
    final ImageView picture;
    final TextView title;
    final TextView price;

    public TagView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.info_tag_view, this, true);
        setOrientation(VERTICAL);
        picture = findViewById(R.id.info_tag_picture);
        title = findViewById(R.id.info_tag_title);
        price = findViewById(R.id.info_tag_price);
    }
}
