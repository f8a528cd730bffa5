package app.ui;

import android.content.DialogInterface;

/** The OK of the reach-quantity page's confirm dialog. */
interface PositiveClickListener extends DialogInterface.OnClickListener {
}
