package app.ui;

import android.support.v7.widget.SearchView;

final class SearchQueryListener
    implements SearchView.OnQueryTextListener
{
    private ContentRedirectActivity fragment;

    SearchQueryListener(ContentRedirectActivity paramContentRedirectActivity)
    {
        fragment = paramContentRedirectActivity;
    }

    @Override
    public final boolean onQueryTextSubmit(String paramString)
    {
        // A submitted query filters even before the list has loaded.
        ContentRedirectActivity.filterLocations(fragment, paramString);
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String paramString)
    {
        // The query is always stored but is applied only after the list has loaded.
        fragment.query = paramString;
        if (fragment.isLoaded)
            ContentRedirectActivity.filterLocations(fragment, fragment.query);
        // Returning false lets SearchView run its default handling as well.
        return false;
    }
}
