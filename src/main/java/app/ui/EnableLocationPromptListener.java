/*
 * Dialog button handler that turns on the app-wide locationPromptEnabled flag on the shared
 * AppConfig instance. It does so regardless of which button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

final class EnableLocationPromptListener implements DialogInterface.OnClickListener
{
    private LocationRefereeFragment fragment;

    EnableLocationPromptListener(LocationRefereeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        AppConfig.getInstance().locationPromptEnabled = true;
    }
}
