/*
 * Dialog button listener that closes the whole host activity of the owner's fragment when clicked.
 */
package app.ui;

import android.content.DialogInterface;

final class FinishActivityListener implements DialogInterface.OnClickListener {
  private DialogFragmentHost owner;

  FinishActivityListener(DialogFragmentHost owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    owner.fragment.getActivity().finish();
  }
}
