package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

/**
 * Touch listener of a list with a sticky header: it takes the taps that land on the header.
 */
public abstract class BaseTouchListener implements RecyclerView.OnItemTouchListener {
    protected final ProductRecyclerView recyclerView;

    public BaseTouchListener(ProductRecyclerView recyclerView, AdapterHelper adapterHelper) {
        this.recyclerView = recyclerView;
    }

    public abstract void setSelectedHolder(TouchHolder holder);

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }
}
