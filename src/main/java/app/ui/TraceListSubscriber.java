/*
 * Handles each emitted trace sale page list for a trace fragment. It hides the fragment's progress
 * view and, when the result is non-null, refreshes the fragment's list and saves the list's data
 * as favorites.
 */
package app.ui;

import android.view.View;

import com.torlanix.data.model.trace.TraceSalePageList;

final class TraceListSubscriber extends BaseSubscriber
{
    private TraceFragment fragment;
    
    TraceListSubscriber(final TraceFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onNext(final Object o) {
        // An emission that is not a TraceSalePageList throws ClassCastException here, before the
        // progress view is hidden.
        final TraceSalePageList traceSalePageList = (TraceSalePageList)o;
        // The progress view is hidden even when the result is null.
        this.fragment.progressView.setVisibility(View.GONE);
        if(traceSalePageList != null) {
            TraceFragment.updateTraceList(this.fragment, traceSalePageList);
            // Saving runs after the list update, with a store built from the fragment's current
            // activity.
            new FavoriteStore(this.fragment.getActivity()).saveFavorites(traceSalePageList.data);
        }
    }
}
