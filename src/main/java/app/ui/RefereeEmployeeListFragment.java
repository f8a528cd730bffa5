/*
 * Shows the employees of one store location and lets the user pick one as referee. onCreate reads
 * the location id and name from the arguments, onCreateView sets up preferences and the progress
 * bar, and each onResume shows the spinner and reloads the list through EmployeeListSubscriber. A
 * row tap opens a confirmation dialog; confirming sends the insert through
 * InsertRefereeClickListener and cancelling rebuilds the adapter. Fields are package-private
 * because those listener and subscriber classes read and write them directly.
 */
package app.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.torlanix.data.model.referee.RefereeEmployeeListInfo;
import com.torlanix.data.model.referee.RefereeInsert;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;

public class RefereeEmployeeListFragment extends SubscriptionFragment implements AdapterView.OnItemClickListener
{
    /**
     * Replaced by the response list on each successful load, with a header entry at index 0.
     */
    ArrayList<RefereeEmployeeListInfo> employees = new ArrayList<>();
    RefereeEmployeeAdapter adapter;
    int locationId;
    ProgressBar progressBar;
    /**
     * Last insert response, kept so the failure dialog's confirm button can still save its store
     * and clerk names.
     */
    RefereeInsert refereeInsert;
    /**
     * Set in onCreateView; the insert and success handlers write store and clerk names through it.
     */
    RefereePreferences preferences;
    private String locationName;

    // Shown when inserting the referee fails; confirming still saves the result and leaves the screen.
    static void showInsertFailedDialog(RefereeEmployeeListFragment fragment, String message)
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.getActivity());
        alertDialogBuilder.setTitle(R.string.referee_notice);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(R.string.ok, new RefereeSuccessClickListener(fragment));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();
    }

    // Shown when the employee list cannot be loaded; confirming closes the activity.
    static void showLoadFailedDialog(RefereeEmployeeListFragment fragment, String message)
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.getActivity());
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(R.string.ok, new FinishActivityClickListener(fragment));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The arguments bundle is required; a missing id key reads as 0, and that value is still
        // sent with both the list and insert requests.
        this.locationId = this.getArguments().getInt("com.torlanix.location.id");
        this.locationName = this.getArguments().getString("com.torlanix.location.name");
    }

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View inflatedView = inflater.inflate(R.layout.referee_list, container, false);
        this.preferences = RefereePreferences.getInstance(TorlaNixApplication.getInstance());
        this.progressBar = (ProgressBar) inflatedView.findViewById(R.id.sidebar_barcode_progress);

        // activity is only used while the fragment is attached.
        if (this.isAdded())
        {
            ActionBarHelper.setTitle(this.activity.getString(R.string.referee_title), this.activity);
        }

        return inflatedView;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        this.menuHelper.setItemsVisible(false, false);
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Routes row taps to onItemClick.
        this.getListView().setOnItemClickListener(this);
    }

    public void onResume()
    {
        super.onResume();
        // The list is fetched again on every resume; EmployeeListSubscriber hides the progress bar
        // when the response arrives.
        this.progressBar.setVisibility(View.VISIBLE);
        addSubscription(TorlaNixApiClient.getLocationEmployeeList(357, locationId).subscribe(new EmployeeListSubscriber(this)));
    }

    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
    {
        // Taps are ignored when no adapter is set, it is empty, or the row's item id is 0.
        if (adapter != null && adapter.getCount() != 0 && adapter.getItemId(position) != 0)
        {
            // The item id is narrowed to int for the insert request.
            final int employeeId = (int) adapter.getItemId(position);
            String name = adapter.employees.get(position).FullName;
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setTitle(getString(R.string.referee_confirm_clerk));
            // The name is followed by the break string twice, wrapped in SizedText with 20, and
            // combined with the notice text through TextSpan.
            String textMessage = name + getString(R.string.referee_name_break) + getString(R.string.referee_name_break);
            String content = getString(R.string.referee_confirm_notice);

            PlainText plainText = new PlainText(textMessage);
            SizedText sizedText = new SizedText(plainText, 20);
            alertDialogBuilder.setMessage(new TextSpan(content, sizedText).build());
            alertDialogBuilder.setPositiveButton(R.string.ok, new InsertRefereeClickListener(this, employeeId));
            // The dialog is not cancellable, so one of these two buttons must be pressed; cancel
            // rebuilds the adapter from the current employees.
            alertDialogBuilder.setNegativeButton(R.string.referee_cancel, new ResetAdapterClickListener(this));
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.show();
        }

    }
}
