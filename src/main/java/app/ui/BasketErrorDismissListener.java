package app.ui;

import android.content.DialogInterface;

/**
 * Dismissing the basket error dialog finishes the host activity.
 */
final class BasketErrorDismissListener
  implements DialogInterface.OnClickListener
{
  private BasketItemEventListener listener;
  
  BasketErrorDismissListener(BasketItemEventListener paramBasketItemEventListener)
  {
    this.listener = paramBasketItemEventListener;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.listener.fragment.getActivity().finish();
  }
}
