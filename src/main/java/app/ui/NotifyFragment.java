package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.torlanix.data.model.NotifyMessage;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;

/**
 * The shop's notifications to this device and member, newest first, with the unread count in the
 * title; a tap opens the screen the notification leads to.
 */
public class NotifyFragment extends SubscriptionFragment {
    private final ArrayList<NotifyMessage> messages = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private View progressView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActionBarHelper.setTitle(inflater.getContext().getString(R.string.notify_list_title), getActivity());
        View view = inflater.inflate(R.layout.notify_fragment, container, false);
        progressView = view.findViewById(R.id.notify_progress);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        setListAdapter(adapter);
        getListView().setEmptyView(view.findViewById(android.R.id.empty));
        getListView().setOnItemClickListener((parent, row, position, id) -> {
            Route route = UrlRouter.create(getActivity()).getRoute(messages.get(position));
            if (route != null) {
                route.navigate(getActivity());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        new NotifyMessageStore(getActivity()).preferences.edit()
                .putBoolean("com.torlanix.notifymessage.has.new.notify.message", false).apply();
        progressView.setVisibility(View.VISIBLE);
        // The count is asked first: reading the list marks its notifications read.
        addSubscription(TorlaNixApiClient.getFrontendCount(357)
                .doOnNext(count -> ActionBarHelper.setTitle(getString(R.string.notify_list_title_unread, count), getActivity()))
                .flatMap(count -> TorlaNixApiClient.getFrontendList(357, 0, 1))
                .subscribe(new BaseSubscriber<ArrayList<NotifyMessage>>() {
                    @Override
                    public void onNext(ArrayList<NotifyMessage> list) {
                        progressView.setVisibility(View.GONE);
                        messages.clear();
                        adapter.clear();
                        for (NotifyMessage message : list) {
                            messages.add(message);
                            adapter.add(getString(R.string.notify_row, message.Title, message.Content));
                        }
                    }
                }));
    }
}
