/*
 * Routes touches on a product list so taps in header areas select that item. onInterceptTouchEvent
 * feeds events to a GestureDetector only while interception is enabled and a selection holder is
 * set. The nested TapListener finds the header under a tap and reports it to the adapter helper
 * and the selected holder. A double tap is held back until its second release, which is then
 * handled as a single tap.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for product recycler view
 */
public final class ProductTouchListener extends BaseTouchListener
{
    private final GestureDetector gestureDetector;
    private final AdapterHelper adapterHelper;
    /**
     * Receives onSelected for confirmed header taps; while it is null, interception reports no
     * interest in touches.
     */
    private TouchHolder selectedHolder;
    public boolean interceptEnabled;
    /**
     * Added to the header height to give the bottom edge of the top header band that findHolderAt
     * checks against y.
     */
    public int headerOffset;

    public ProductTouchListener(ProductRecyclerView recyclerView, ItemDecorationHelper adapterHelper)
    {
        super(recyclerView, adapterHelper);
        this.adapterHelper = adapterHelper;
        this.gestureDetector = new GestureDetector(recyclerView.getContext(), new TapListener(recyclerView));
    }

    @Override
    public final void setSelectedHolder(TouchHolder holder)
    {
        this.selectedHolder = holder;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event)
    {
        boolean result;
        // When disabled, returns true and intercepts every event. When enabled with a holder,
        // returns whatever the gesture detector reports for the event. When enabled without a
        // holder, returns false so touches go to the children.
        if (this.interceptEnabled)
        {
            if (this.selectedHolder != null)
            {
                result = this.gestureDetector.onTouchEvent(event);
            }
            else
            {
                result = false;
            }
        }
        else
        {
            result = true;
        }

        return result;
    }

    /**
     * Requests from children to stop interception are ignored, so only the flags above decide.
     */
    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean c)
    {
    }

    /**
     * Gesture callbacks that turn tap positions into header holders; handled marks a double tap in
     * progress, so its taps are not confirmed one by one.
     */
    final class TapListener extends GestureDetector.SimpleOnGestureListener
    {
        private final RecyclerView recyclerView;
        private boolean handled;
        private ProductTouchListener outer;

        public TapListener(RecyclerView recyclerView)
        {
            super();
            this.outer = ProductTouchListener.this;
            this.recyclerView = recyclerView;
        }

        @Override
        public final boolean onSingleTapUp(MotionEvent event)
        {
            event.getX();
            this.findHolderAt(event.getY());
            event.getX();
            // Consumes the tap-up only when it lands on a header area.
            boolean isHeader = this.findHolderAt(event.getY()) != null;

            return isHeader;
        }

        @Override
        public final boolean onSingleTapConfirmed(MotionEvent event)
        {
            // While a double tap is in progress, the confirmation is dropped and reported as
            // unhandled.
            if (this.handled)
            {
                return false;
            }
            else
            {
                event.getX();
                RecyclerView.ViewHolder holder = this.findHolderAt(event.getY());
                // With no header under the tap, nothing is selected, but the method still returns
                // true.
                if (holder != null)
                {
                    // 根據 ViewHolder 去取得所選取的 view
                    View itemView = outer.adapterHelper.getViewOf(holder);
                    outer.adapterHelper.selectPosition(holder.getPosition());
                    outer.selectedHolder.onSelected(itemView, event);
                }

                return true;
            }
        }

        @Override
        public final boolean onDoubleTap(MotionEvent event)
        {
            // Set on the second tap's press so the single-tap confirmation is skipped until the
            // release clears the flag.
            this.handled = true;
            return super.onDoubleTap(event);
        }

        @Override
        public final boolean onDoubleTapEvent(MotionEvent event)
        {
            // The second tap's release clears the flag and is handled like a single tap.
            switch (event.getAction())
            {
                case MotionEvent.ACTION_UP:
                    this.handled = false;
                    return this.onSingleTapConfirmed(event);

                default:
                    return super.onDoubleTapEvent(event);
            }
        }

        /**
         * Finds the holder whose header area contains y, or returns null. A child matches when y
         * lies in the header-height band just above its top; for example, a top of 500 and a
         * header height of 80 match y strictly between 420 and 500.
         */
        private RecyclerView.ViewHolder findHolderAt(float y)
        {
            int childIndex = this.recyclerView.getChildCount() - 1;

            RecyclerView.ViewHolder holder;

            // Index 0 is left out of this loop and handled below, and scanning from the end means
            // the lowest matching child wins.
            while (childIndex > 0)
            {
                View child = this.recyclerView.getChildAt(childIndex);
                holder = this.recyclerView.getChildViewHolder(child);

                if (holder != null && outer.adapterHelper.isHeaderable(holder))
                {
                    if (y < child.getTop() && child.getTop() -
                            outer.adapterHelper.getHeaderHeight(holder) < y)
                    {
                        child.getTop();
                        outer.adapterHelper.getHeaderHeight(holder);
                        holder.getPosition();
                        return holder;
                    }
                }

                --childIndex;
            }

            View child1 = this.recyclerView.getChildAt(0);
            if (child1 != null)
            {
                holder = this.recyclerView.getChildViewHolder(child1);

                if (holder != null)
                {
                    // Unless child 0 sits at adapter position 0 or sticky headers are on, the top
                    // band holds no header.
                    if (holder.getPosition() != 0 &&
                            !outer.adapterHelper.isStickyEnabled())
                    {
                        return null;
                    }
                    else if (y < outer.headerOffset +
                            outer.adapterHelper.getHeaderHeight(holder))
                    {
                        // Example: with headerOffset 0 and a header height of 100, a y of 60
                        // returns child 0.
                        holder.getPosition();
                        return holder;
                    }
                    else if (holder.getItemViewType() == 1)
                    {
                        // For a type 1 top child, the second child's header claims the band from
                        // the top to headerOffset plus its own header height, but only while that
                        // child's top is still inside the band.
                        View nextView = this.recyclerView.getChildAt(1);
                        View nextChild = this.recyclerView.getChildAt(1);
                        RecyclerView.ViewHolder holder2 = null;
                        if (nextChild != null)
                        {
                            holder2 = this.recyclerView.getChildViewHolder(nextChild);
                        }
                        if (holder2 != null)
                        {
                            int nextViewBottom = outer.headerOffset +
                                    outer.adapterHelper.getHeaderHeight(holder2);
                            holder2.getPosition();
                            child1.getBottom();
                            if (y < nextViewBottom && nextView.getTop() < nextViewBottom)
                            {
                                return holder2;
                            }
                        }
                    }
                }
            }

            return null;
        }
    }
}
