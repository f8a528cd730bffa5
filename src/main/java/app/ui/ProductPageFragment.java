package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.torlanix.data.model.search.ShopSalePageBySearch;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;

/**
 * The sale pages found for a keyword: their total count, sorted by the chosen key, loaded a page
 * at a time as the list scrolls; a tap opens the product page.
 */
public class ProductPageFragment extends SubscriptionActivity implements SortChangeListener {
    static final int PAGE_SIZE = 20;
    static final String[] SORT_KEYS = {"", "PriceAsc", "PriceDesc"};
    ArrayAdapter<ShopSalePageBySearch.Item> adapter;
    private TextView countText;
    private String sortKey = "";
    private int total = -1;
    private boolean loading;

    public static ProductPageFragment newInstance(String keyword, CategoryType type, int shopId) {
        Bundle args = new Bundle();
        args.putString("com.torlanix.extra.keyword", keyword);
        args.putSerializable("com.torlanix.extra.categoryType", type);
        args.putInt("com.torlanix.extra.shopId", shopId);
        ProductPageFragment fragment = new ProductPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.product_page_fragment, container, false);
        countText = (TextView) root.findViewById(R.id.search_count);
        ListView list = (ListView) root.findViewById(R.id.search_result_list);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) ->
                new SalePageCategoryClickListener(this).onSalePageClick(adapter.getItem(position), position));
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int count) {
                if (count > 0 && first + visible >= count) {
                    loadMore();
                }
            }
        });
        Spinner sort = (Spinner) root.findViewById(R.id.search_sort);
        sort.setAdapter(ArrayAdapter.createFromResource(getActivity(), R.array.search_sort_titles,
                android.R.layout.simple_spinner_dropdown_item));
        sort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onSortChanged(SORT_KEYS[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        loadMore();
        return root;
    }

    @Override
    public void onSortChanged(String sortKey) {
        if (!sortKey.equals(this.sortKey)) {
            this.sortKey = sortKey;
            clearSubscriptions();
            adapter.clear();
            total = -1;
            loading = false;
            loadMore();
        }
    }

    void loadMore() {
        if (loading || (total >= 0 && adapter.getCount() >= total)) {
            return;
        }
        loading = true;
        addSubscription(TorlaNixApiClient.getShopSalePageBySearch(getArguments().getInt("com.torlanix.extra.shopId"),
                getArguments().getString("com.torlanix.extra.keyword"), "", adapter.getCount(), PAGE_SIZE, true,
                sortKey, "", "", "", "", 0, false).subscribe(result -> {
                    loading = false;
                    total = result.Data.TotalSize;
                    adapter.addAll(result.Data.SalePageList);
                    countText.setText(getString(R.string.search_total_items, total));
                }, error -> loading = false));
    }
}
