/*
 * Dialog button handler for the basket error alert: pressing it finishes the activity that hosts
 * the listener's fragment and leaves the screen.
 */
package app.ui;

import android.content.DialogInterface;

final class BasketErrorDismissListener
  implements DialogInterface.OnClickListener
{
  private BasketItemEventListener listener;
  
  BasketErrorDismissListener(BasketItemEventListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.listener.fragment.getActivity().finish();
  }
}
