package app.ui;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlanix.data.model.referee.RefereeEmployeeListInfo;

import java.util.ArrayList;

/**
 * Lists employees. Row 0 uses a header layout and every other row uses the item layout; both show
 * FullName.
 */
public final class RefereeEmployeeAdapter extends BaseAdapter
{
    private LayoutInflater inflater;
    ArrayList<RefereeEmployeeListInfo> employees;

    public RefereeEmployeeAdapter(FragmentActivity paramFragmentActivity, ArrayList paramArrayList)
    {
        inflater = LayoutInflater.from(paramFragmentActivity);
        employees = new ArrayList();
        // Keeps the caller's list by reference, so changes to it show after notifyDataSetChanged.
        employees = paramArrayList;
    }

    @Override
    public final int getCount()
    {
        return employees.size();
    }

    @Override
    public final Object getItem(int paramInt)
    {
        return employees.get(paramInt);
    }

    @Override
    public final long getItemId(int paramInt)
    {
        return employees.get(paramInt).Id;
    }

    @Override
    public final int getItemViewType(int paramInt)
    {
        // Only position 0 is a header. That header row still shows the first employee's FullName.
        if (paramInt == 0)
            return 0;
        return 1;
    }

    @Override
    public final int getViewTypeCount()
    {
        // Must match the two types above so that a recycled view always carries the matching
        // holder.
        return 2;
    }

    @Override
    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        ItemHolder localItemHolder = null;
        HeaderHolder localHeaderHolder = null;
        int i = getItemViewType(paramInt);
        if (paramView == null)
        {
            switch (i)
            {
            case 0:
                localHeaderHolder = new HeaderHolder();
                paramView = inflater.inflate(2130968854, paramViewGroup, false);
                localHeaderHolder.textView = ((TextView)paramView.findViewById(2131755948));
                paramView.setTag(localHeaderHolder);
                break;
            case 1:
                localItemHolder = new ItemHolder();
                paramView = inflater.inflate(2130968853, paramViewGroup, false);
                localItemHolder.nameView = ((TextView)paramView.findViewById(2131755947));
                paramView.setTag(localItemHolder);
                break;
            default:
                break;
            }
        }
        else
        {
            // A recycled view always comes from the same view type, so its tag can be cast to that
            // type's holder.
            switch (i)
            {
            case 0:
                localHeaderHolder = (HeaderHolder)paramView.getTag();
                break;
            case 1:
                localItemHolder = (ItemHolder)paramView.getTag();
                break;
            default:
                break;
            }
        }
        switch (i)
        {
        case 0:
            localHeaderHolder.textView.setText(employees.get(paramInt).FullName);
            break;
        case 1:
            localItemHolder.nameView.setText(employees.get(paramInt).FullName);
            break;
        default:
            break;
        }
        return paramView;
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
