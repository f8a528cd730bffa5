package app.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.torlanix.data.model.trace.TraceSalePage;
import com.torlanix.data.model.trace.TraceSalePageList;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;

/**
 * The member's trace list (favourite sale pages): a tap opens the page, a long press offers to
 * take it off the list.
 */
public class TraceFragment extends SubscriptionFragment {
    View progressView;
    private final ArrayList<TraceSalePage> traces = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActionBarHelper.setTitle(inflater.getContext().getString(R.string.trace_list_title), getActivity());
        View view = inflater.inflate(R.layout.trace_fragment, container, false);
        progressView = view.findViewById(R.id.trace_progress);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        setListAdapter(adapter);
        getListView().setEmptyView(view.findViewById(android.R.id.empty));
        getListView().setOnItemClickListener((parent, row, position, id) ->
                LoginNavigator.openSalePage(getActivity(), traces.get(position).SalePageId));
        getListView().setOnItemLongClickListener((parent, row, position, id) -> {
            confirmRemove(traces.get(position));
            return true;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        loadTraceList();
    }

    private void loadTraceList() {
        progressView.setVisibility(View.VISIBLE);
        addSubscription(TorlaNixApiClient.getDataList(357).subscribe(new TraceListSubscriber(this)));
    }

    private void confirmRemove(final TraceSalePage page) {
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.trace_remove_message, page.Title))
                .setPositiveButton(R.string.trace_remove, (dialog, which) -> addSubscription(
                        TorlaNixApiClient.deleteTraceSalePageItem(357, page.SalePageId).subscribe(new BaseSubscriber<String>() {
                            @Override
                            public void onNext(String result) {
                                Analytics.getInstance().trackEvent("onTraceItemAddOrRemoveSuccess");
                                loadTraceList();
                            }
                        })))
                .setNegativeButton(android.R.string.cancel, new NoOpDialogClickListener(this))
                .show();
    }

    static void updateTraceList(TraceFragment fragment, TraceSalePageList list) {
        fragment.traces.clear();
        fragment.adapter.clear();
        for (TraceSalePage page : list.data) {
            fragment.traces.add(page);
            fragment.adapter.add(fragment.getString(R.string.trace_row, page.Title, page.Price));
        }
    }
}
