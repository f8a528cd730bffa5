package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.torlanix.data.model.activity.ActivityDetail;
import com.torlanix.retrofit.TorlaNixApiClient;

/**
 * An activity's page, opened from the side menu's activities with the activity's id: its name and
 * its content, or the shop's message when the shop has no such activity.
 */
public class ActivityDetailFragment extends SubscriptionFragment {
    TextView titleView;
    WebView contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_detail, container, false);
        titleView = (TextView) view.findViewById(R.id.activity_detail_title);
        contentView = (WebView) view.findViewById(R.id.activity_detail_content);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        addSubscription(TorlaNixApiClient.getActivityDetail(getArguments().getInt("activityId"), 357)
                .subscribe(new BaseSubscriber<ActivityDetail>() {
                    @Override
                    public void onNext(ActivityDetail detail) {
                        if (detail.Data == null) {
                            titleView.setText(detail.Message);
                            return;
                        }
                        ActionBarHelper.setTitle(detail.Data.ActivityName, getActivity());
                        titleView.setText(detail.Data.ActivityName);
                        contentView.loadDataWithBaseURL(null, detail.Data.Content, "text/html", "utf-8", null);
                    }
                }));
    }
}
