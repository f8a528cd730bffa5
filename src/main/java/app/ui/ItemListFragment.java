/*
 * Shows a paged list in a RecyclerView and loads it in pages of 50 from
 * getShoppingCartLocationList. The first page is requested in onResume only while the adapter is
 * empty. Later pages come from loadMore, which the scroll listener triggers through
 * ShopHomeEventHandler with this fragment as callback. All requests are kept in one
 * CompositeSubscription that onStop clears.
 */
package app.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ItemListFragment extends BaseFragment implements ShopHomeEventHandler.AdapterCallback {
	ItemListAdapter adapter;
	ProgressBar progressBar;

	private RecyclerView recyclerView;
	/**
	 * clear() rather than unsubscribe() is used in onStop, so this same container still accepts
	 * new subscriptions after the next onResume.
	 */
	private CompositeSubscription subscriptions = new CompositeSubscription();

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_item_list, null);
		progressBar = (ProgressBar) root.findViewById(R.id.progressbarId);
		recyclerView = (RecyclerView) root.findViewById(R.id.recyclerview);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

		adapter = new ItemListAdapter();
		recyclerView.setAdapter(adapter);
		// The handler receives this fragment as its AdapterCallback, which is how scrolling
		// reaches loadMore.
		recyclerView.addOnScrollListener(new ScrollListener2(new ShopHomeEventHandler(this, null)));
		return root;
	}

    @Override
    public void onResume() {
        super.onResume();
        // Loading only when empty stops a resume from refetching the first page. If onStop
        // cancelled that first request before any items arrived, the next resume requests it
        // again.
        if (adapter.getItemCount() == 0) {
			progressBar.setVisibility(View.VISIBLE);
            Subscription subscription = TorlaNixApiClient.getShoppingCartLocationList(357, 0, 50).subscribe(new InitialLoadSubscriber(this));
            subscriptions.add(subscription);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unsubscribes pending requests, so their subscribers do not run after the fragment stops.
        subscriptions.clear();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
		// The hint toast needs an attached fragment for its string and context.
		if (isAdded()) {
			ToastHelper.show(activity.getString(R.string.str_item_list_hint), activity);
		}
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
		// Reports both panel states as false whenever the options menu is built.
		this.panelListener.onStateChanged(false, false);
    }

	@Override
	public final PanelListener createMenuHandler(Menu menu) {
		return new MenuHelper.MenuHelperCallback(menu);
	}

	@Override
	public final void loadMore() {
		// The current item count is the next offset: with 50 rows loaded, the request asks for 50
		// more starting at offset 50.
		Subscription subscription = TorlaNixApiClient.getShoppingCartLocationList(357, adapter.getItemCount(), 50).subscribe(new NextPageSubscriber(this));
		subscriptions.add(subscription);
	}
}
