package app.ui;

import android.util.Log;

/**
 * Opens what a side menu entry names: the member barcode, the share dialog or a screen, and closes
 * the menu. A screen that is not in the app yet is only logged.
 */
final class SideBarItemClickListener {
    private final SideBarFragment fragment;

    SideBarItemClickListener(SideBarFragment fragment) {
        this.fragment = fragment;
    }

    void onItemClick(SideBarItem item) {
        String name = item.getNavigateName();
        if ("BarcodeDialog".equals(name)) {
            fragment.showBarcodeDialog();
            return;
        }
        if ("ShareDialog".equals(name)) {
            fragment.shareDialog.show();
            return;
        }
        try {
            Class.forName(name);
            fragment.navigateTo(name, item.getBundle());
        } catch (ClassNotFoundException e) {
            Log.w("SideBarFragment", "screen not in the app: " + name);
        }
        fragment.closeSideBar();
    }
}
