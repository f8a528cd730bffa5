package app.ui;

import com.torlanix.data.model.shoppingcart.v4.LocationListForPickup;

/** Appends a further page of pickup stores to ItemListFragment's list. */
class NextPageSubscriber extends BaseSubscriber<LocationListForPickup> {
    final ItemListFragment fragment;

    NextPageSubscriber(ItemListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(LocationListForPickup page) {
        fragment.adapter.addAll(page.Data);
    }
}
