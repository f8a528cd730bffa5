package app.ui;

import android.os.Bundle;

/**
 * The side menu entry of the member's traced sale pages; its badge is their count.
 */
public class TraceItem extends NavItem {
    public TraceItem(String title, Bundle bundle) {
        super(title, "app.ui.TraceFragment", bundle);
    }
}
