/*
 * Closes the hosting Activity when the dialog's positive button is pressed.
 */
package app.ui;

import android.content.DialogInterface;

final class DialogPositiveListener implements DialogInterface.OnClickListener {
    private ResultCodeSubscriber fragment;

    DialogPositiveListener(ResultCodeSubscriber fragment) {
        this.fragment = fragment;
    }

    /**
     * The button index is ignored, and getActivity() must still return an Activity when the click
     * arrives.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 按下「確認」，直接關閉 Activity。
        fragment.fragment.getActivity().finish();
    }
}
