/*
 * Dialog button listener that holds a ConfirmDialogHelper.ConfirmCallback; its onClick takes no
 * action.
 */
package app.ui;

import android.content.DialogInterface;

final class ConfirmDialogListener3 implements DialogInterface.OnClickListener {
  private ConfirmDialogHelper.ConfirmCallback callback;

  ConfirmDialogListener3(ConfirmDialogHelper.ConfirmCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
  }
}
