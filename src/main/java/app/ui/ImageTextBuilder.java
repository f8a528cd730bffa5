package app.ui;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

/**
 * Builds a text of a TextSpan's parts followed by an icon.
 */
final class ImageTextBuilder {
    private final Drawable icon;
    private final TextSpan span;

    ImageTextBuilder(Drawable icon, TextSpan span) {
        this.icon = icon;
        this.span = span;
    }

    CharSequence build() {
        SpannableStringBuilder builder = new SpannableStringBuilder(span.build());
        int start = builder.length();
        builder.append(' ');
        builder.setSpan(new ImageSpan(icon), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
