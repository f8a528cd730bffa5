/*
 * WebView that passes every touch through a tap detector and a scale detector. It reports pinch,
 * double-tap and scroll activity as empty messages 1 and 0 to a UI handler, and it forwards pinch
 * end and double-tap to an optional listener. The handler is shared by all of these callbacks and
 * is called without a null check, so setMyHandler must run before any pinch, double-tap or scroll
 * reaches the view. Touches still go on to the WebView itself, so its own scrolling and zooming
 * work as before.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.webkit.WebView;

public class GestureWebView
    extends WebView
{
    private HandlerContainer.UiHandler handler;
    private OnGestureListener gestureListener;
    private Context hostContext;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;

    public GestureWebView(Context context)
    {
        super(context);
        this.hostContext = context;
        // Each constructor builds both detectors, each with its own GestureListener, so every
        // inflation path gets gesture tracking.
        this.scaleGestureDetector = new ScaleGestureDetector(getContext(), new GestureListener());
        this.gestureDetector = new GestureDetector(getContext(),
            new GestureListener());
    }

    public GestureWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.hostContext = context;
        this.scaleGestureDetector = new ScaleGestureDetector(getContext(), new GestureListener());
        this.gestureDetector = new GestureDetector(getContext(),
            new GestureListener());
    }

    public GestureWebView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.hostContext = context;
        this.scaleGestureDetector = new ScaleGestureDetector(getContext(), new GestureListener());
        this.gestureDetector = new GestureDetector(getContext(),
            new GestureListener());
    }

    /**
     * Receives callbacks from both detectors; returning true from onScaleBegin lets the detector
     * go on to report the rest of the pinch.
     */
    final class GestureListener
        extends GestureDetector.SimpleOnGestureListener
        implements ScaleGestureDetector.OnScaleGestureListener
    {
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector)
        {
            handler.sendEmptyMessage(1);
            if (gestureListener != null)
            {
                OnGestureListener listener = gestureListener;
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector)
        {
            handler.sendEmptyMessage(1);
            if (gestureListener != null)
            {
                OnGestureListener listener = gestureListener;
            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector)
        {
            handler.sendEmptyMessage(0);
            if (gestureListener != null)
            {
                gestureListener.onScaleEnd2();
            }
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent event)
        {
            // The double-tap event callback fires for every event of the second tap, so acting
            // only on its ACTION_DOWN reports each double-tap once.
            if (event.getActionMasked() != MotionEvent.ACTION_DOWN)
            {
                return super.onDoubleTapEvent(event);
            }
            handler.sendEmptyMessage(1);
            handler.sendEmptyMessage(0);
            if (gestureListener != null)
            {
                gestureListener.onDoubleTap();
            }
            return super.onDoubleTapEvent(event);
        }
    }

    public void setMyHandler(HandlerContainer.UiHandler handler)
    {
        this.handler = handler;
        // Sending 0 at once means the handler gets an initial message as soon as it is attached.
        handler.sendEmptyMessage(0);
    }

    public interface OnGestureListener
    {
        public void onDoubleTap();

        public void onScaleEnd2();
    }

    /**
     * Passing null stops the pinch-end and double-tap callbacks, but the handler messages are
     * still sent.
     */
    public void setOnGestureListener(OnGestureListener onGestureListener)
    {
        this.gestureListener = onGestureListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The detectors only watch here. Their results are ignored, so the WebView still handles
        // every touch for its own scrolling and zoom.
        gestureDetector.onTouchEvent(event);
        scaleGestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);
        // Each scroll step sends 1 and then 0, the same pair that a double-tap sends.
        handler.sendEmptyMessage(1);
        handler.sendEmptyMessage(0);
        computeVerticalScrollOffset();
    }
}
