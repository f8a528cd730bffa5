/*
 * Badge widget: an image with a small text label placed over the image's top-right edge. The
 * constructors inflate a layout into this view. onMeasure sizes the view from its children plus
 * padding. onLayout centres the image and puts the text's centre on the image's outline at 45
 * degrees. The public setters change only the text label.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BadgeView extends RelativeLayout {

    private TextView tvBadgeValue;
    private ImageView ivBadgeBackground;

    public BadgeView(Context context) {
        super(context);
        this.initViews();
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // Because the layout is attached to this view, the inflated children become its own
        // children, so rootView is this view and getChildAt in onLayout finds them.
        View rootView = inflater.inflate(R.layout.component_badge, this, true);
        this.ivBadgeBackground = rootView.findViewById(R.id.iv_badge_background);
        this.tvBadgeValue = rootView.findViewById(R.id.tv_badge_value);
        // The image shows the normal drawable as its content and the pressed drawable as its
        // background, drawn behind it.
        this.ivBadgeBackground.setImageResource(R.drawable.canton_badge_normal);
        this.ivBadgeBackground.setBackgroundResource(R.drawable.canton_badge_pressed);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewCount = this.getChildCount();
        int totalWidth = 0;
        int totalHeight = 0;
        // Width and height are each the sum over all children, as if they were stacked both ways,
        // so the view asks for room for image plus text. resolveSize then applies the parent's
        // limit.
        for (int i = 0; i < viewCount; i++) {
            View childView = this.getChildAt(i);
            measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0);
            totalWidth += childView.getMeasuredWidth();
            totalHeight += childView.getMeasuredHeight();
        }
        totalWidth += (this.getPaddingLeft() + this.getPaddingRight());
        totalHeight += (this.getPaddingBottom() + this.getPaddingTop());
        this.setMeasuredDimension(resolveSize(totalWidth, widthMeasureSpec), resolveSize(totalHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Relies on the layout putting the image first and the text second; any other order throws
        // ClassCastException here.
        ImageView iv = (ImageView) this.getChildAt(0);
        TextView tv = (TextView) this.getChildAt(1);
        float ivTop = (this.getMeasuredHeight() - iv.getMeasuredHeight()) / 2;
        float ivLeft = (this.getMeasuredWidth() - iv.getMeasuredWidth()) / 2;
        iv.layout((int) ivLeft, (int) ivTop, (int) ivLeft + iv.getMeasuredWidth(), (int) ivTop + iv.getMeasuredHeight());

        float tvLeft = (this.getMeasuredWidth() - iv.getMeasuredWidth()) / 2;
        float tvTop = (this.getMeasuredHeight() - iv.getMeasuredHeight()) / 2;
        // Example: a 100x100 view, a 60x60 image and 20x20 text at 1 dp = 1 px. The image goes at
        // (20,20); tvLeft = 20 + 30 + 21.2 - 10 - 1 = 60 and tvTop = 20 + 30 - 21.2 - 10 + 1 = 19.
        // The text centre (70,29) then sits 1 px inward of the 45-degree point (71.2,28.8).
        int adjustment = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, this.getResources().getDisplayMetrics()));
        // Places the badge text on the image's circle at 45 degrees (top-right)
        tvLeft += (iv.getMeasuredWidth() / 2)
                + iv.getMeasuredWidth() / 2 / Math.pow(2, 0.5)
                - tv.getMeasuredWidth()/2
                - adjustment;

        // The vertical offset also uses the image width as the diameter, so the text lands on the
        // circle only when the image is square.
        tvTop += (iv.getMeasuredWidth() / 2)
                - iv.getMeasuredWidth() / 2 / Math.pow(2, 0.5)
                - tv.getMeasuredHeight() / 2
                + adjustment;
        tv.layout((int) tvLeft, (int) tvTop, (int) tvLeft + tv.getMeasuredWidth(), (int) tvTop + tv.getMeasuredHeight());
    }

    public void setText(CharSequence text) {
        this.tvBadgeValue.setText(text);
    }

    public void setTextColor(int color) {
        this.tvBadgeValue.setTextColor(color);
    }

    /**
     * Shows or hides only the text; the image is left unchanged.
     */
    public void setBadgeVisibility(int visibility) {
        this.tvBadgeValue.setVisibility(visibility);
    }
}
