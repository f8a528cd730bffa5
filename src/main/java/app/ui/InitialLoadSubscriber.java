package app.ui;

import android.view.View;

import com.torlanix.data.model.shoppingcart.v4.LocationListForPickup;

/** Shows ItemListFragment's first page of pickup stores and hides its progress bar. */
final class InitialLoadSubscriber extends NextPageSubscriber {

    InitialLoadSubscriber(ItemListFragment fragment) {
        super(fragment);
    }

    @Override
    public void onNext(LocationListForPickup page) {
        fragment.progressBar.setVisibility(View.GONE);
        super.onNext(page);
    }
}
