package app.ui;

import android.os.Bundle;

/**
 * The side menu entry of one kind of the shop's info modules.
 */
public class InfoModuleItem3 extends NavItem {
    public InfoModuleItem3(InfoModuleType type) {
        super(type.name(), "app.ui.InfoModuleFragment", typeBundle(type));
    }

    private static Bundle typeBundle(InfoModuleType type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.torlanix.extra.infoModuleType", type);
        return bundle;
    }
}
