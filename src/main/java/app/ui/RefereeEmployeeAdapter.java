/*
 * List adapter for employees that renders the first row with a header layout and all later rows
 * with a row layout. Both show the employee's FullName. getItemViewType and getViewTypeCount give
 * the list two recycling pools, so a recycled view always carries the holder type that getView
 * expects. Item ids come from each employee's Id.
 */
package app.ui;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlanix.data.model.referee.RefereeEmployeeListInfo;

import java.util.ArrayList;

public final class RefereeEmployeeAdapter extends BaseAdapter
{
    private LayoutInflater inflater;
    /**
     * Refers to the caller's list directly, so the caller's later changes show after
     * notifyDataSetChanged; an empty list yields no rows.
     */
    ArrayList<RefereeEmployeeListInfo> employees;

    public RefereeEmployeeAdapter(FragmentActivity activity, ArrayList employeeList)
    {
        inflater = LayoutInflater.from(activity);
        employees = new ArrayList();
        employees = employeeList;
    }

    @Override
    public final int getCount()
    {
        return employees.size();
    }

    @Override
    public final Object getItem(int position)
    {
        return employees.get(position);
    }

    @Override
    public final long getItemId(int position)
    {
        // Widens the employee Id to the long the adapter contract uses.
        return employees.get(position).Id;
    }

    /**
     * Only position 0 uses the header layout, so the first employee in the list is shown as the
     * header.
     */
    @Override
    public final int getItemViewType(int position)
    {
        if (position == 0)
            return 0;
        return 1;
    }

    @Override
    public final int getViewTypeCount()
    {
        // Must match the two codes returned by getItemViewType, or recycling could hand back a
        // view of the wrong type.
        return 2;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        ItemHolder itemHolder = null;
        HeaderHolder headerHolder = null;
        int viewType = getItemViewType(position);
        // A fresh view is inflated for its type and its holder is stored as the tag. A recycled
        // view's tag is read back as the same holder type, which the two-type split guarantees.
        if (convertView == null)
        {
            switch (viewType)
            {
            case 0:
                headerHolder = new HeaderHolder();
                convertView = inflater.inflate(R.layout.spinner_header, parent, false);
                headerHolder.textView = ((TextView)convertView.findViewById(R.id.spinnerHeader));
                convertView.setTag(headerHolder);
                break;
            case 1:
                itemHolder = new ItemHolder();
                convertView = inflater.inflate(R.layout.ref_location_list_row, parent, false);
                itemHolder.nameView = ((TextView)convertView.findViewById(R.id.localctionName));
                convertView.setTag(itemHolder);
                break;
            default:
                break;
            }
        }
        else
        {
            switch (viewType)
            {
            case 0:
                headerHolder = (HeaderHolder)convertView.getTag();
                break;
            case 1:
                itemHolder = (ItemHolder)convertView.getTag();
                break;
            default:
                break;
            }
        }
        // Both branches set the same FullName field, so header and ordinary rows differ only in
        // layout.
        switch (viewType)
        {
        case 0:
            headerHolder.textView.setText(employees.get(position).FullName);
            break;
        case 1:
            itemHolder.nameView.setText(employees.get(position).FullName);
            break;
        default:
            break;
        }
        return convertView;
    }

    static final class HeaderHolder
    {
        TextView textView;
    }

    static final class ItemHolder
    {
        TextView nameView;
    }
}
