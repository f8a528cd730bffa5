/*
 * Dialog button handler that finishes the activity hosting the fragment reached through the given
 * listener's holder, which closes the promotion screen.
 */
package app.ui;

import android.content.DialogInterface;

final class ActivityFinishClickListener
  implements DialogInterface.OnClickListener
{
  private PromotionActionListener listener;
  
  ActivityFinishClickListener(PromotionActionListener paramPromotionActionListener)
  {
    this.listener = paramPromotionActionListener;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.listener.holder.fragment.getActivity().finish();
  }
}
