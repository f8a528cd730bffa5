/*
 * Shows an alert dialog with a title, a message and one close button, replacing any copy already
 * on screen. ErrorDialogBuilder collects the fields. show2 then creates the fragment, passes the
 * title and message through its arguments bundle and hands the button listener over by field.
 * onCreateDialog reads these back when the dialog is built.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public final class ErrorDialogFragment extends DialogFragment {

    public static final class ErrorDialogBuilder {
        public String title;
        public String message;
        public DialogInterface.OnClickListener listener;
        public FragmentActivity activity;

        public ErrorDialogBuilder(FragmentActivity activity) {
            this.activity = activity;
            // The title defaults to the error dialog title string; callers may overwrite title,
            // message and listener before calling show2.
            this.title = activity.getString(R.string.error_dialog_title);
        }

        public void show2() {
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            String FRAGMENT_TAG = "com.torlanix.dialog.errorDialog";
            // Looking up the fixed tag and removing a match in the same transaction keeps a single
            // error dialog at a time.
            Fragment prev = fm.findFragmentByTag(FRAGMENT_TAG);
            if (prev != null) {
                ft.remove(prev);
            }
            // Putting the transaction on the back stack lets Back reverse both the removal and the
            // new dialog.
            ft.addToBackStack(null);

            // Create and show the dialog.
            ErrorDialogFragment dialog = new ErrorDialogFragment();
            dialog.listener = listener;
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putString("message", message);
            dialog.setArguments(args);
            // show commits the transaction with the dialog added under the same tag, so the next
            // show2 finds it.
            dialog.show(ft, FRAGMENT_TAG);
        }
    }

    private DialogInterface.OnClickListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(args.getString("title"));
        builder.setMessage(args.getString("message"));
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        // The dialog can be cancelled without pressing its button.
        setCancelable(true);
        // With a null listener the button still closes the dialog, because AlertDialog buttons
        // dismiss it after calling any listener.
        builder.setPositiveButton(getString(R.string.close_dialog), this.listener);
        return builder.create();
    }
}
