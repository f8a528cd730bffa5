/*
 * Dialog button listener that opens MainActivity from the cart fragment's activity.
 * FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity in the task instead
 * of stacking a new one on top.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

final class ReturnToHomeListener implements DialogInterface.OnClickListener {
    private ShoppingCartFragment fragment;

    ReturnToHomeListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final Context context = fragment.getActivity();
        Intent intent = new Intent(context, com.torlanix.MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
