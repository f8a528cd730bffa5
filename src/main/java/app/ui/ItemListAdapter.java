package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlanix.data.model.shoppingcart.v4.LocationListForPickup;

import java.util.ArrayList;
import java.util.List;

/** Rows of ItemListFragment's pickup stores: name, then city and area. */
final class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.StoreHolder> {
    private final ArrayList<LocationListForPickup.Location> stores = new ArrayList<>();

    void addAll(List<LocationListForPickup.Location> page) {
        stores.addAll(page);
        notifyDataSetChanged();
    }

    @Override
    public StoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(StoreHolder holder, int position) {
        LocationListForPickup.Location store = stores.get(position);
        holder.name.setText(store.Name);
        holder.place.setText(store.City + " " + store.Area);
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    static final class StoreHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView place;

        StoreHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(android.R.id.text1);
            place = (TextView) view.findViewById(android.R.id.text2);
        }
    }
}
