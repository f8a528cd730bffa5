/*
 * Receives the employee-list response for the referee screen and hides the progress bar first. A
 * failed response opens the load-failure dialog, whose button finishes the activity. A non-empty
 * list is put on the fragment with a header entry built from a string resource and bound to a new
 * adapter.
 */
package app.ui;

import android.view.View;

import com.torlanix.data.model.referee.RefereeEmployeeList;
import com.torlanix.data.model.referee.RefereeEmployeeListInfo;

final class EmployeeListSubscriber extends BaseSubscriber
{
    private RefereeEmployeeListFragment fragment;

    public final void onNext(Object obj)
    {
        RefereeEmployeeList refereeEmployeeList = (RefereeEmployeeList)obj;
        RefereeEmployeeListInfo anotherRefereeEmployeeListInfo;

        fragment.progressBar.setVisibility(View.GONE);
        // Any return code other than API0001 counts as a failure and shows the server's message.
        if(!ApiReturnCode.API0001.toString().equals(refereeEmployeeList.getReturnCode()))
        {
            RefereeEmployeeListFragment.showLoadFailedDialog(fragment, refereeEmployeeList.getMessage());
        }
        else if(refereeEmployeeList != null && refereeEmployeeList.getDatum().EmployeeList.size() > 0)
        {
            // The fragment adopts the response's own list, so inserting the header at index 0 also
            // changes that list object.
            fragment.employees = refereeEmployeeList.getDatum().EmployeeList;
            anotherRefereeEmployeeListInfo = new RefereeEmployeeListInfo(fragment.getString(R.string.referee_clerks));
            fragment.employees.add(0, anotherRefereeEmployeeListInfo);
            fragment.adapter = new RefereeEmployeeAdapter(fragment.getActivity(), fragment.employees);
            fragment.setListAdapter(fragment.adapter);
        }
    }

    EmployeeListSubscriber(RefereeEmployeeListFragment fragment)
    {
        this.fragment = fragment;
    }
}
