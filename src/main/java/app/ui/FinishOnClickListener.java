/*
 * Dialog button handler used by the load-error alerts: pressing it finishes the activity hosting
 * the given fragment, which closes the promotion screen.
 */
package app.ui;

import android.content.DialogInterface;

final class FinishOnClickListener
  implements DialogInterface.OnClickListener
{
  private PromotionDetailFragment fragment;
  
  FinishOnClickListener(PromotionDetailFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.fragment.getActivity().finish();
  }
}
