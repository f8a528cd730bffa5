/*
 * Confirm-button handler for choosing an employee as referee. It reads the stored GUID, sends the
 * insert request with a fixed 357, the fragment's location id, the chosen employee id and the
 * stored login flag, and hands the response to InsertRefereeSubscriber.
 */
package app.ui;

import android.content.DialogInterface;

import com.torlanix.retrofit.TorlaNixApiClient;

final class InsertRefereeClickListener implements DialogInterface.OnClickListener
{
    /**
     * Not private because InsertRefereeSubscriber reaches the fragment through this listener.
     */
    final RefereeEmployeeListFragment fragment;
    private int employeeId;

    public final void onClick(DialogInterface dialog, int which) {
        String uuid = new MemberDataStore().getString("com.torlanix.app.guid");

        fragment.addSubscription(TorlaNixApiClient.insertAppReferee(uuid, 357, fragment.locationId, Integer.valueOf(employeeId),
                RefereePreferences.getBoolean("newrefereelogin", fragment.preferences.preferences))
                .subscribe(new InsertRefereeSubscriber(this)));
    }


    InsertRefereeClickListener(RefereeEmployeeListFragment fragment, int employeeId)
    {
        this.fragment = fragment;
        this.employeeId = employeeId;
    }
}
