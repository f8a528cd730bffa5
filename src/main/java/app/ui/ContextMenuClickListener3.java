/*
 * Turns a plain click into a context-menu request on the clicked view, which invokes that view's
 * registered context-menu creator.
 */
package app.ui;

import android.view.View;

final class ContextMenuClickListener3 implements View.OnClickListener {

    private SalePageHeaderHolder header;

    ContextMenuClickListener3(SalePageHeaderHolder header) {
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        v.showContextMenu();
    }
}
