package app.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torlanix.category.newcategory.SalePageCategoryAdapter;
import com.torlanix.data.model.category.Category;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;

/**
 * The shop's categories; with a category chosen, its sale pages, a page at a time, in the list
 * mode that SelectMode names (b linear rows, s grid cells, l large header cells).
 */
public class CategoryFragment extends SubscriptionFragment {
    static final int PAGE_SIZE = 20;
    SalePageCategoryAdapter adapter;
    View emptyView;
    private SelectMode mode;
    private int total = -1;
    private boolean loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActionBarHelper.setTitle(inflater.getContext().getString(R.string.sidebar_category), getActivity());
        View root = inflater.inflate(R.layout.category_fragment, container, false);
        emptyView = root.findViewById(R.id.category_empty);
        ListView categories = (ListView) root.findViewById(R.id.category_list);
        RecyclerView salePages = (RecyclerView) root.findViewById(R.id.category_sale_pages);
        RadioBannerGroup switchMode = (RadioBannerGroup) root.findViewById(R.id.category_switch_mode);
        View clearHistory = root.findViewById(R.id.category_clear_history);
        adapter = new SalePageCategoryAdapter();
        adapter.listener = new CategoryItemBindListener(this);
        GridLayoutManager layout = new GridLayoutManager(getActivity(), 2);
        layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == 1 ? 1 : 2;
            }
        });
        salePages.setLayoutManager(layout);
        salePages.setAdapter(adapter);
        setMode(SelectMode.parse(String.valueOf(getArguments().getSerializable("com.torlanix.extra.listMode"))));
        if (!getArguments().containsKey("com.torlanix.extra.categoryId")) {
            switchMode.setVisibility(View.GONE);
            loadCategories(categories);
            if (getArguments().getBoolean("com.torlanix.extra.historyMode")) {
                loadHistory(clearHistory);
            } else {
                salePages.setVisibility(View.GONE);
                clearHistory.setVisibility(View.GONE);
            }
            return root;
        }
        categories.setVisibility(View.GONE);
        clearHistory.setVisibility(View.GONE);
        switchMode.check(switchMode.getChildAt(mode.ordinal()).getId());
        switchMode.setRadioBannerOnClickListener(position -> setMode(SelectMode.values()[position]));
        salePages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (layout.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadMore();
                }
            }
        });
        loadMore();
        return root;
    }

    private void loadCategories(ListView list) {
        addSubscription(TorlaNixApiClient.getShopCategoryList(357).subscribe(result -> {
            ArrayAdapter<String> names = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
            for (Category category : result.List) {
                names.add(category.Name);
            }
            list.setAdapter(names);
            list.setOnItemClickListener((parent, view, position, id) -> open(result.List.get(position)));
        }, error -> emptyView.setVisibility(View.VISIBLE)));
    }

    /** The sale pages of the browse record, newest first, and the button that clears it. */
    private void loadHistory(View clearHistory) {
        String record = getActivity().getSharedPreferences("com.torlanix.shared.preference", 4)
                .getString("com.torlanix.browse.record", "");
        ArrayList<Integer> ids = new ArrayList<>();
        for (String id : record.split(",")) {
            if (!id.isEmpty()) {
                ids.add(0, Integer.valueOf(id));
            }
        }
        clearHistory.setOnClickListener(view -> new AlertDialog.Builder(getActivity())
                .setMessage(R.string.category_clear_history_confirm)
                .setPositiveButton(android.R.string.ok, new ClearBrowseHistoryListener(new SalePageCategoryFragment(this)))
                .setNegativeButton(android.R.string.cancel, null).show());
        emptyView.setVisibility(ids.isEmpty() ? View.VISIBLE : View.GONE);
        if (!ids.isEmpty()) {
            addSubscription(TorlaNixApiClient.getSalepageDataByIds(ids).subscribe(result -> {
                adapter.salePages.addAll(result.Data);
                adapter.notifyDataSetChanged();
            }, error -> emptyView.setVisibility(View.VISIBLE)));
        }
    }

    /** Shows the category's sale pages in place of the category list; back returns to it. */
    private void open(Category category) {
        Bundle arguments = new Bundle(getArguments());
        arguments.putInt("com.torlanix.extra.categoryId", category.Id);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(arguments);
        getFragmentManager().beginTransaction().replace(getId(), fragment).addToBackStack(null).commit();
    }

    void setMode(SelectMode mode) {
        this.mode = mode;
        adapter.defaultViewType = mode.ordinal();
        adapter.notifyDataSetChanged();
    }

    void loadMore() {
        if (loading || (total >= 0 && adapter.getItemCount() - 1 >= total)) {
            return;
        }
        loading = true;
        int start = Math.max(0, adapter.getItemCount() - 1);
        addSubscription(TorlaNixApiClient.getSalePageListByShopCategory(357, getArguments().getInt("com.torlanix.extra.categoryId"),
                PAGE_SIZE, "", start, false).subscribe(result -> {
                    loading = false;
                    if (total < 0) {
                        SalePageCategoryAdapter.CountSalePageShort count = new SalePageCategoryAdapter.CountSalePageShort();
                        count.count = result.Data.TotalSize;
                        adapter.salePages.add(count);
                    }
                    total = result.Data.TotalSize;
                    adapter.salePages.addAll(result.Data.SalePageList);
                    adapter.notifyDataSetChanged();
                    emptyView.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
                }, error -> {
                    loading = false;
                    if (total < 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }));
    }
}
