package app.ui;

import android.os.Bundle;

/**
 * The side menu entry that shows the member's barcode.
 */
public class BarcodeDialogItem extends NavItem {
    public BarcodeDialogItem(String title, String navigateName, Bundle bundle) {
        super(title, navigateName, bundle);
    }
}
