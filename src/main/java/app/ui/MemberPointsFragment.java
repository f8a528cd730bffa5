package app.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torlanix.data.model.reward.MemberRewardPointRoot;
import com.torlanix.data.model.reward.RewardPointDetailRoot;
import com.torlanix.data.model.reward.RewardPointRoot;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's reward points: the total and the records; a record opens its detail, from which
 * the member can delete it.
 */
public class MemberPointsFragment extends SubscriptionActivity implements AdapterView.OnItemClickListener {
    private TextView totalText;
    private ListView listView;
    private List<RewardPointRoot.RewardPoint> points = new ArrayList<RewardPointRoot.RewardPoint>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_points, container, false);
        totalText = (TextView) view.findViewById(R.id.member_points_total);
        listView = (ListView) view.findViewById(R.id.member_points_list);
        listView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        loadPoints();
    }

    void loadPoints() {
        addSubscription(TorlaNixApiClient.getMemberRewardPoint(357).subscribe(new BaseSubscriber<MemberRewardPointRoot>() {
            @Override
            public void onNext(MemberRewardPointRoot root) {
                if (ApiReturnCode.API0001.toString().equals(root.ReturnCode)) {
                    totalText.setText(getString(R.string.member_points_total, root.Data.TotalPoint));
                }
            }
        }));
        addSubscription(TorlaNixApiClient.getRewardPointList(357).subscribe(new BaseSubscriber<RewardPointRoot>() {
            @Override
            public void onNext(RewardPointRoot root) {
                points = ApiReturnCode.API0001.toString().equals(root.ReturnCode) ? root.Data
                        : new ArrayList<RewardPointRoot.RewardPoint>();
                List<String> rows = new ArrayList<String>();
                for (RewardPointRoot.RewardPoint point : points) {
                    rows.add(getString(R.string.member_points_row, point.Title, point.Point));
                }
                listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, rows));
            }
        }));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        addSubscription(TorlaNixApiClient.getRewardPointDetail(points.get(position).Id)
                .subscribe(new BaseSubscriber<RewardPointDetailRoot>() {
                    @Override
                    public void onNext(RewardPointDetailRoot root) {
                        if (ApiReturnCode.API0001.toString().equals(root.ReturnCode)) {
                            showDetail(root.Data);
                        }
                    }
                }));
    }

    private void showDetail(final RewardPointDetailRoot.Datum detail) {
        new AlertDialog.Builder(getActivity())
                .setTitle(detail.Title)
                .setMessage(getString(R.string.member_points_detail, detail.Point, detail.Date, detail.Description))
                .setPositiveButton(R.string.close_dialog, null)
                .setNegativeButton(R.string.member_points_delete, (dialog, which) -> addSubscription(
                        TorlaNixApiClient.deleteItem(357, detail.Id).subscribe(new BaseSubscriber<String>() {
                            @Override
                            public void onNext(String result) {
                                loadPoints();
                            }
                        })))
                .show();
    }
}
