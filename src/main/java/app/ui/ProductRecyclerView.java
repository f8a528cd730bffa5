/*
 * RecyclerView for product pages that remembers its ProductTouchListener and scroll listener as
 * they are registered. It exposes the protected vertical scroll offset and scrolls back to the top
 * with the ProductLayoutManager's scrollingToTop flag raised.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.torlanix.product.productplus.ProductLayoutManager;

/**
 * Recycler view for product pages
 */
public class ProductRecyclerView extends RecyclerView {

  private String url;

  public RecyclerView.OnScrollListener scrollListener;
  private BottomButtonView bottomButton;
  private ProductTouchListener touchListener;

  public ProductRecyclerView(Context context) {
    super(context);
  }

  public ProductRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ProductRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void addOnItemTouchListener(OnItemTouchListener listener) {
    // Only the latest ProductTouchListener is kept; other listener types are registered but not
    // stored.
    if (listener instanceof ProductTouchListener) {
      this.touchListener = (ProductTouchListener) listener;
    }

    super.addOnItemTouchListener(listener);
  }

  @Override
  public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
    super.setOnScrollListener(listener);
    // Kept in a public field so callers can read which scroll listener is set.
    this.scrollListener = listener;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setBottomButton(BottomButtonView bottomButton) {
    this.bottomButton = bottomButton;
  }

  public final int getVerticalScrollOffset() {
    return super.computeVerticalScrollOffset();
  }

  /**
   * Requires a ProductLayoutManager, or the casts throw ClassCastException. scrollingToTop is set
   * true just before smoothScrollToPosition(0) and back to false right after that call returns.
   */
  public final void scrollToTop(int headerHeight) {
    ((ProductLayoutManager) this.getLayoutManager()).scrollingToTop = true;
    this.smoothScrollToPosition(0);
    ((ProductLayoutManager) this.getLayoutManager()).scrollingToTop = false;
  }
}
