/*
 * Click handler that opens the context menu of whichever view was clicked.
 */
package app.ui;

import android.view.View;

final class ContextMenuClickListener2 implements View.OnClickListener {

    private InfoModuleDetailFragment owner;

    ContextMenuClickListener2(InfoModuleDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        v.showContextMenu();
    }
}
