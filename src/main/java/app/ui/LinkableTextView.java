package app.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text whose links, the matches of a pattern, go to a listener when tapped.
 */
public class LinkableTextView extends TextView {
    /** Receives the tapped link. */
    interface OnTextLinkClickListener {
        void onTextLinkClick(View view, String link);
    }

    /** The movement method that lets the links take taps. */
    static final class Factory {
        static MovementMethod getInstance() {
            return LinkMovementMethod.getInstance();
        }
    }

    private OnTextLinkClickListener listener;

    public LinkableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setOnTextLinkClickListener(OnTextLinkClickListener listener) {
        this.listener = listener;
    }

    void linkify(String text, Pattern pattern, final boolean underline) {
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            final String link = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    listener.onTextLinkClick(view, link);
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    super.updateDrawState(paint);
                    paint.setUnderlineText(underline);
                }
            }, matcher.start(), matcher.end(), 0);
        }
        setText(spannable);
    }
}
