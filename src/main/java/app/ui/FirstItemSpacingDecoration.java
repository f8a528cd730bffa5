package app.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

public final class FirstItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private boolean offsetApplied = false;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Only adapter position 0 gets a 16dp left inset, and every item gets 15dp on the right.
        // At density 2.0 these are 32px and 30px.
        int left = recyclerView.getChildAdapterPosition(view) == 0 ? Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, TorlaNixApplication.getAppResources().getDisplayMetrics())) : 0;
        rect.set(left, 0, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0f, TorlaNixApplication.getAppResources().getDisplayMetrics())), 0);
    }
}
