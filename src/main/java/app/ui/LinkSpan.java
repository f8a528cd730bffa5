/*
 * Clickable span for form text that forwards clicks to the owner FormController's
 * linkClickListener and draws its text in a fixed color without underline.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * For clickable text in form view {@code <SpannableString>}
 */
public final class LinkSpan extends ClickableSpan
{
    private FormController owner;

    LinkSpan(FormController owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View widget)
    {
        // The listener is read at click time, so it can be set or cleared after the span is
        // created; with none set, the click does nothing.
        if (this.owner.linkClickListener != null)
        {
            this.owner.linkClickListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint paint)
    {
        paint.setColor(Color.parseColor("#0094FC"));
        paint.setUnderlineText(false);
    }
}
