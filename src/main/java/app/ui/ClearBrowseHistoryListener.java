/*
 * Dialog button handler that clears the stored browse history: it blanks the browse-record
 * preference, empties the adapter's sale page list, refreshes the adapter and shows the empty
 * view; neither the dialog nor the pressed button is checked.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

import com.torlanix.category.newcategory.SalePageCategoryAdapter;

final class ClearBrowseHistoryListener implements DialogInterface.OnClickListener {
    private SalePageCategoryFragment fragmentHolder;

    ClearBrowseHistoryListener(SalePageCategoryFragment fragmentHolder) {
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // commit writes synchronously, so the stored record is already blank before the on-screen
        // list is cleared.
        this.fragmentHolder.fragment.getActivity().getSharedPreferences("com.torlanix.shared.preference", 4).edit().putString("com.torlanix.browse.record", "").commit();
        SalePageCategoryAdapter adapter = this.fragmentHolder.fragment.adapter;
        adapter.salePages.clear();
        adapter.notifyDataSetChanged();
        this.fragmentHolder.fragment.emptyView.setVisibility(View.VISIBLE);
    }
}
