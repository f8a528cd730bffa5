/*
 * Shows a main image with a small badge image beside its top edge, both inflated from a layout
 * into this RelativeLayout. Each constructor inflates the layout and keeps the two image views,
 * which setImageResource and setBadgeVisibility then act on. onMeasure sizes the view to fit the
 * children side by side, and onLayout places them by hand, reading children by index 0 and 1
 * rather than through the fields.
 */
package app.ui;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class BadgeImageView extends RelativeLayout {
    public ImageView imageView;
    private ImageView badgeView;

    public BadgeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView();
    }

    public BadgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public BadgeImageView(Context context) {
        super(context);
        this.initView();
    }

    /**
     * Attaching the inflated layout to this view makes its views direct children, which onMeasure
     * and onLayout read by index.
     */
    private void initView() {
        View view = LayoutInflater.
            from(getContext()).
            inflate(R.layout.view_badge_imageview, this, true);
        this.imageView = (ImageView) view.findViewById(R.id.avatar);
        this.badgeView = (ImageView) view.findViewById(R.id.badge);
    }

    public void setImageResource(@DrawableRes int iconRes) {
        this.imageView.setImageResource(iconRes);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int r_width = 0;
        int total_height = 0;
        int child_height = 0;
        int r_height = 0;

        // Width is the sum of all child widths.
        for (int index = 0; index < this.getChildCount(); index++) {
            View v = this.getChildAt(index);
            this.measureChildWithMargins(v, widthMeasureSpec, 0, heightMeasureSpec, 0);
            // Only the first child feeds child_height, and every later child is folded into
            // r_height by max.
            if (index == 0) {
                r_width += v.getMeasuredWidth();
                child_height = total_height + v.getMeasuredHeight();
                total_height = child_height;
            } else {
                r_width += v.getMeasuredWidth();
                r_height = Math.max(r_height, v.getMeasuredHeight());
            }
        }

        // With two children of heights A and B, child_height is A and r_height is B, so this takes
        // the taller of A and B.
        int typedValue2 = child_height >= r_height ? child_height : r_height;
        int typedValue = r_width + (this.getPaddingLeft() + this.getPaddingRight());
        // Worked example: avatar 40x40 and badge 12x12 give width 52 plus horizontal padding and
        // height 40 plus vertical padding.
        r_width = (this.getPaddingBottom() +
                   this.getPaddingTop() +
                   typedValue2);
        // r_width now holds the height. resolveSize returns the spec size for EXACTLY, the smaller
        // of the wanted and spec sizes for AT_MOST, and the wanted size for UNSPECIFIED.
        this.setMeasuredDimension(
            this.resolveSize(typedValue, widthMeasureSpec),
            this.resolveSize(r_width, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ImageView avatar = (ImageView) this.getChildAt(0);
        ImageView badge = (ImageView) this.getChildAt(1);
        // The avatar is centered vertically, and integer division rounds down, e.g. (45-40)/2 =
        // 2.
        avatar.layout(
            0,
            (int)((this.getMeasuredHeight() - avatar.getMeasuredHeight()) / 2),
            0 + avatar.getMeasuredWidth(),
            (int)((this.getMeasuredHeight() - avatar.getMeasuredHeight()) / 2) + avatar.getMeasuredHeight());
        // The badge starts where the avatar ends and is pinned to the top, so a 40x40 avatar with
        // a 12x12 badge puts the badge at x 40..52, y 0..12.
        badge.layout(
            (int)avatar.getMeasuredWidth(),
            0,
            (int)avatar.getMeasuredWidth() + badge.getMeasuredWidth(),
            0 + badge.getMeasuredHeight());
    }

    public void setBadgeVisibility(int visibility) {
        this.badgeView.setVisibility(visibility);
    }
}
