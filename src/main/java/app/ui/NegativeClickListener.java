package app.ui;

import android.content.DialogInterface;

/** The cancel of the reach-quantity page's confirm dialog. */
interface NegativeClickListener extends DialogInterface.OnClickListener {
}
