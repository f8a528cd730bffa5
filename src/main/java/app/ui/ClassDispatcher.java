/*
 * Sends an item to the binder registered for the item's runtime class in the adapter's type
 * registry.
 */
package app.ui;

final class ClassDispatcher implements ItemBinder {
    private MultiTypeAdapter registry;

    ClassDispatcher(MultiTypeAdapter registry) {
        this.registry = registry;
    }

    @Override
    public final void bind(Object itemData, int position) {
        // The lookup uses the item's exact class. A null binder on the registered entry makes bind
        // a no-op.
        ItemBinder itemBinder = MultiTypeAdapter.getItemTypes(this.registry).get(itemData.getClass()).binder;
        if (itemBinder != null) {
            itemBinder.bind(itemData, position);
        }
    }
}
