package app.ui;

import android.os.Bundle;

/**
 * An entry of the member zone: its title and the screen it opens.
 */
public class MemberZoneItem {
    public String Title;
    public String NavigateName;

    public String getSideBarTitle() {
        return Title;
    }

    public String getNavigateName() {
        return NavigateName;
    }

    public Bundle getBundle() {
        return new Bundle();
    }
}
