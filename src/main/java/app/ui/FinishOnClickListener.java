package app.ui;

import android.content.DialogInterface;

/**
 * Closes the host activity. Used by the error dialogs after a failed detail or sale-page load.
 */
final class FinishOnClickListener
  implements DialogInterface.OnClickListener
{
  private PromotionDetailFragment fragment;
  
  FinishOnClickListener(PromotionDetailFragment paramPromotionDetailFragment)
  {
    this.fragment = paramPromotionDetailFragment;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.fragment.getActivity().finish();
  }
}
