/*
 * Draws a horizontally centered row of dots, one per indicator, with the dot at currentIndex in
 * the active paint and the rest in the inactive one. Paints get fixed colors once at construction.
 * setIndicatorCount and currentIndex only change what the next onDraw uses, since neither requests
 * a redraw.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class PageIndicator extends View {

    private int indicatorCount;

    private Paint inactivePaint;

    private Paint activePaint;

    public int currentIndex = 0;

    public PageIndicator(Context context) {
        super(context);
        this.initPaints();
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initPaints();
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initPaints();
    }

    private void initPaints() {
        this.inactivePaint = new Paint();
        this.activePaint = new Paint();

        TorlaNixApplication.getAppResources();
        this.inactivePaint.setColor(0xFFCACACA);
        TorlaNixApplication.getAppResources();
        this.activePaint.setColor(0xFF20AFEA);
    }

    public void setIndicatorCount(int indicatorCount) {
        this.indicatorCount = indicatorCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int width = canvas.getWidth();
        final int height = canvas.getHeight();

        int count = this.indicatorCount;
        float r = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                this.getResources().getDisplayMetrics()));
        float d = r + r;
        float dist = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7,
                this.getResources().getDisplayMetrics()));

        // Example at density 2: r is 6, d is 12 and dist is 14; with 3 dots on a 200px width the
        // row spans 3*12+2*14 = 64, so x starts at 68 and each later dot moves by 26. A
        // currentIndex outside 0..count-1 leaves every dot inactive.
        float x = (width - (count * d + (count - 1) * dist)) / 2.0F;
        float y = height / 2;
        for (int i = 0; i < count; i++) {
            if (i == this.currentIndex) {
                canvas.drawCircle(x, y, r, this.activePaint);
            } else {
                canvas.drawCircle(x, y, r, this.inactivePaint);
            }
            x += d + dist;
        }
    }
}
