/*
 * Dialog button listener that closes the dialog, then passes a new ShopDataSource to the owner's
 * registerFragment.
 */
package app.ui;

import android.content.DialogInterface;

final class DismissAndRefreshListener implements DialogInterface.OnClickListener {

  private DialogOwner owner;

  DismissAndRefreshListener(DialogOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The dialog is dismissed before the new screen is registered.
    dialog.dismiss();
    owner.registerFragment(ShopDataSource.newInstance());
  }
}
