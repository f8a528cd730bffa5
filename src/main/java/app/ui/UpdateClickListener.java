/*
 * Dialog button handler for the update prompt. Pressing it opens the app update page from the
 * subscriber's activity, passing the same 357 constant used in the promotion API calls.
 */
package app.ui;

import android.content.DialogInterface;

public final class UpdateClickListener
  implements DialogInterface.OnClickListener
{
  private UpdateRequiredSubscriber subscriber;
  
  UpdateClickListener(UpdateRequiredSubscriber paramUpdateRequiredSubscriber)
  {
    this.subscriber = paramUpdateRequiredSubscriber;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    AppUpdateNavigator.openUpdatePage(this.subscriber.activity, 357);
  }
}
