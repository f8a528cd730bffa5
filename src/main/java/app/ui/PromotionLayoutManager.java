/*
 * Grid layout manager for the promotion list. It always uses two spans, ignoring its count
 * argument, and turns on predictive item animations.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

final class PromotionLayoutManager
  extends GridLayoutManager
{
  private PromotionDetailFragment fragment;
  
  PromotionLayoutManager(PromotionDetailFragment paramPromotionDetailFragment, Context paramContext, int paramInt)
  {
    super(paramContext, 2);
    this.fragment = paramPromotionDetailFragment;
  }
  
  @Override
  public final boolean supportsPredictiveItemAnimations()
  {
    return true;
  }
}
