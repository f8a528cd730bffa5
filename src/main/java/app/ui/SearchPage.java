package app.ui;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.searchview.SearchViewNavContentsActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * The search page: the shop's hot keywords, suggestions while typing, and the search of what is
 * typed or tapped.
 */
public class SearchPage extends BaseActivity2 {
    ArrayAdapter<Object> adapter;
    private final List<Object> hotKeywords = new ArrayList<>();
    private Subscription suggestions;
    private Subscription hotKeywordRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_page);
        final EditText input = (EditText) findViewById(R.id.search_input);
        ListView list = (ListView) findViewById(R.id.search_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((AdapterView<?> parent, android.view.View view, int position, long id) ->
                search(String.valueOf(adapter.getItem(position))));
        input.setOnEditorActionListener((TextView view, int actionId, KeyEvent event) -> {
            search(view.getText().toString().trim());
            return true;
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                showSuggestions(text.toString().trim());
            }
        });
        hotKeywordRequest = TorlaNixApiClient.getShopHotKeywordList(357, 12).subscribe(result -> {
            hotKeywords.addAll(result.Data);
            if (input.getText().toString().trim().isEmpty()) {
                show(hotKeywords);
            }
        }, error -> { });
    }

    @Override
    protected void onDestroy() {
        if (hotKeywordRequest != null) {
            hotKeywordRequest.unsubscribe();
        }
        if (suggestions != null) {
            suggestions.unsubscribe();
        }
        super.onDestroy();
    }

    private void showSuggestions(String keyword) {
        if (suggestions != null) {
            suggestions.unsubscribe();
        }
        if (keyword.isEmpty()) {
            show(hotKeywords);
            return;
        }
        suggestions = TorlaNixApiClient.getSearchTermsByKeyword(keyword, 357)
                .subscribe(terms -> show(new ArrayList<Object>(terms)), error -> { });
    }

    private void show(List<?> items) {
        adapter.clear();
        adapter.addAll(items);
    }

    void search(String keyword) {
        Intent intent = new Intent(this, SearchViewNavContentsActivity.class).setAction(Intent.ACTION_SEARCH);
        intent.putExtra(SearchManager.QUERY, keyword);
        startActivity(intent);
    }
}
