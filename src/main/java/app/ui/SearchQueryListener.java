/*
 * Connects the search box to ContentRedirectActivity.filterLocations. Submitting filters at once.
 * Typing records the query and filters only after the list has loaded, so early keystrokes are
 * stored but not applied.
 */
package app.ui;

import android.support.v7.widget.SearchView;

final class SearchQueryListener
    implements SearchView.OnQueryTextListener
{
    private ContentRedirectActivity fragment;

    SearchQueryListener(ContentRedirectActivity fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextSubmit(String query)
    {
        ContentRedirectActivity.filterLocations(fragment, query);
        // Returning false leaves the SearchView to perform its default submit handling.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String query)
    {
        // The query is stored even before loading, while the filtering below waits for isLoaded.
        fragment.query = query;
        if (fragment.isLoaded)
            ContentRedirectActivity.filterLocations(fragment, fragment.query);
        return false;
    }
}
