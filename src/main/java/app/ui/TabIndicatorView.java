/*
 * Lays out the tab views in a horizontal row and draws three decorations around them: a coloured
 * indicator under the selected tab, dotted vertical dividers between tabs, and a bottom border.
 * SlidingTabLayout writes selectedPosition, positionOffset, mode, hasDivider, colors and colorizer
 * directly and then invalidates, so onDraw reads fresh state on each frame. Colours come from a
 * custom colorizer when one is set, otherwise from the cyclic arrays in TabColorScheme. During a
 * swipe, the indicator slides toward the next tab and blends its colour in proportion to the
 * offset.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

public final class TabIndicatorView extends LinearLayout {
    private static final int defaultSelectedColor = SlidingTabLayout.defaultIndicatorColor;
    /**
     * CONTENT_WIDTH makes the indicator span the whole width of the selected tab.
     */
    private static final int defaultMode = SlidingTabLayout.IndicatorMode.CONTENT_WIDTH;

    private int selectedIndicatorThickness;
    float positionOffset;
    int selectedPosition;
    int mode;

    private final Paint selectedIndicatorPaint;
    private final Paint dividerPaint;
    private final int dividerColor;
    private int bottomBorderThickness;
    private final Paint bottomBorderPaint;
    boolean hasDivider;

    TabColorScheme colors;
    SlidingTabLayout.TabColorizer colorizer;

    private TabIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mode = defaultMode;
        hasDivider = true;

        // A ViewGroup skips onDraw by default; clearing this flag makes the indicator, dividers
        // and border get drawn.
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        final int themeForegroundColor = outValue.data;
        // The divider colour keeps the theme foreground's RGB at alpha 38 of 255, roughly 15%
        // opacity.
        dividerColor = Color.argb(38, Color.red(themeForegroundColor), Color.green(themeForegroundColor), Color.blue(themeForegroundColor));

        colors = new TabColorScheme();
        colors.selectedColors = new int[]{defaultSelectedColor};
        colors.dividerColors = new int[]{dividerColor};

        // Zero times density is always 0, so no bottom border shows until setBottomBorderThinkness
        // sets a width.
        bottomBorderThickness = (int) (0 * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(dividerColor);

        // The default is 3 dp in pixels, for example 9 px at density 3. SlidingTabLayout's
        // constructor replaces it.
        selectedIndicatorThickness = (int) (3 * density);
        selectedIndicatorPaint = new Paint();

        dividerPaint = new Paint();
    }

    TabIndicatorView(Context context) {
        this(context, null);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();

        // A custom colorizer takes precedence. setSelectedIndicatorColors and setDividerColors
        // clear it and fall back to the arrays.
        final SlidingTabLayout.TabColorizer tabColorizer = colorizer != null ? colorizer : colors;
        // With no tabs, only the border is drawn. Returning early here avoids reading a child that
        // does not exist.
        if (childCount <= 0) {
            canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);
            return;
        }

        // selectedPosition must index an existing child; otherwise selectedTitle is null and
        // getWidth throws.
        final View selectedTitle = getChildAt(selectedPosition);
        final int selectedColor = tabColorizer.getIndicatorColor(selectedPosition);
        final int dividerColor = tabColorizer.getDividerColor(selectedPosition);
        // Half-widths are stored so the indicator can be placed symmetrically about the tab's
        // centre.
        int indicatorWidth = selectedTitle.getWidth() >> 1;

        // mode must be 1 or 2. Any other value indexes outside the two-slot map and throws.
        switch (IndicatorModeMap.ordinalMap[mode - 1]) {
            case SlidingTabLayout.IndicatorMode.FIXED_WIDTH:
                final int indicatorFixedWidth = 62;
                // FIXED_WIDTH uses 62 dp in pixels, for example 186 px at density 3, which is
                // halved to 93.
                indicatorWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorFixedWidth, getResources().getDisplayMetrics()));
                indicatorWidth >>= 1;
                break;
            case SlidingTabLayout.IndicatorMode.CONTENT_WIDTH:
            default:
                indicatorWidth = selectedTitle.getWidth() >> 1;
                break;
        }
        // Shifting right by one halves the sum, giving the tab's centre. For example, left 100 and
        // right 300 give 200.
        final int titleCenter = (selectedTitle.getLeft() + selectedTitle.getRight()) >> 1;
        int left = titleCenter - indicatorWidth;
        int right = titleCenter + indicatorWidth;

        int color = selectedColor;

        // This applies only mid-swipe and only when a next tab exists, so on the last tab the
        // indicator stays under it.
        if (positionOffset > 0f && selectedPosition < getChildCount() - 1) {

            final int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
            if (selectedColor != nextColor) {
                // Blend the two indicator colors by the scroll offset
                final float inverseRatio = 1f - positionOffset;
                // Each channel is blended linearly; for example, at offset 0.25, red 0 moving
                // toward 200 gives 50. Color.rgb makes the result fully opaque.
                color = Color.rgb((int) (Color.red(nextColor) * positionOffset + Color.red(selectedColor) * inverseRatio),
                        (int) (Color.green(nextColor) * positionOffset + Color.green(selectedColor) * inverseRatio),
                        (int) (Color.blue(nextColor) * positionOffset + Color.blue(selectedColor) * inverseRatio));
            }

            // Draw the selection partway between the tabs
            final View nextTitle = getChildAt(selectedPosition + 1);
            final int nextTitleCenter = (nextTitle.getLeft() + nextTitle.getRight()) >> 1;

            // Each edge moves linearly toward the same half-width around the next tab's centre.
            // For example, offset 0.5, left 100, next centre 500 and half-width 50 give
            // 0.5*450+0.5*100 = 275.
            left = (int) (positionOffset * (nextTitleCenter - indicatorWidth) + (1.0f - positionOffset) * left);
            right = (int) (positionOffset * (nextTitleCenter + indicatorWidth) + (1.0f - positionOffset) * right);
        }

        selectedIndicatorPaint.setColor(color);

        // The indicator sits on the bottom edge and is selectedIndicatorThickness pixels tall.
        canvas.drawRect(left, height - selectedIndicatorThickness, right,
                height, selectedIndicatorPaint);

        // Vertical separators between the titles
        if (hasDivider) {
            // Each divider is a column of this many dots.
            final int separatorHeight = 5;

            final int dotRadius = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
            final float dividerSpacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
            final float diameter = 2 * dotRadius;

            // One divider sits at the right edge of every tab except the last. All of them share
            // the colour chosen for selectedPosition.
            for (int i = 0; i < childCount - 1; i++) {
                dividerPaint.setColor(dividerColor);
                float x = getChildAt(i).getRight();
                // This y value vertically centres five diameters plus four gaps. For example, 6 px
                // dots, 3 px gaps and a 120 px canvas give (120-42)/2 = 39.
                float startY = (canvas.getHeight() - (diameter * separatorHeight + dividerSpacing * (separatorHeight - 1))) / 2;
                for (int j = 0; j < separatorHeight; j++) {
                    canvas.drawCircle(x, startY, dotRadius, dividerPaint);
                    startY += (diameter + dividerSpacing);
                }
            }
        }
        // The border is drawn last, so it covers the indicator where the two overlap.
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);

    }

    /**
     * The new thickness takes effect on the next draw, because nothing here invalidates.
     */
    public final void setSelectedIndicatorThickness(int value) {
        selectedIndicatorThickness = value;
    }

    public final void setBottomBorderThinkness(int value) {
        this.bottomBorderThickness = value;
    }

    static final class TabColorScheme implements SlidingTabLayout.TabColorizer {
        int[] selectedColors;
        int[] dividerColors;

        @Override
        public final int getIndicatorColor(int position) {
            // Positions wrap modulo the array length, so 3 colours at position 4 give index 1. An
            // empty array throws ArithmeticException.
            return selectedColors[position % selectedColors.length];
        }

        @Override
        public final int getDividerColor(int position) {
            // Wraps the same way as the indicator colours, so a single divider colour applies to
            // every position.
            return dividerColors[position % dividerColors.length];
        }
    }
}
