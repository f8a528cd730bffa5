/*
 * Adapter that passes list updates and messages from a list source straight to the owning info
 * module detail fragment, with each argument unchanged.
 */
package app.ui;

import java.util.ArrayList;

final class SalePageListenerBridge implements ListUpdateListener {

    private InfoModuleDetailFragment owner;

    SalePageListenerBridge(InfoModuleDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void forwardListUpdate(ArrayList<CountProvider> entityCounts, ArrayList<CountProvider> entityPromotions, boolean hasNext) {
        owner.updateItems(entityCounts, entityPromotions, hasNext);
    }

    @Override
    public final void forwardMessage(String message) {
        owner.showMessage(message);
    }
}
