/*
 * Forwards a holder's selection callback to the owning adapter's holderListener, passing the item
 * fetched at that position.
 */
package app.ui;

final class AdapterItemBridge implements ItemViewHolder.ItemSelectListener {

    private MultiTypeAdapter owner;

    AdapterItemBridge(MultiTypeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(int position) {
        owner.holderListener.bind(owner.getItem(position), position);
    }
}
