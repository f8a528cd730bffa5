package app.ui;

import android.content.DialogInterface;

/**
 * Told when the user answers a dialog.
 */
public interface DialogCallback extends DialogInterface.OnClickListener {
}
