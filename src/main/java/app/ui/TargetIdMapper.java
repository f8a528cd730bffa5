/*
 * Mapper that turns a layout template entry into its target id as an Integer.
 */
package app.ui;

import com.torlanix.data.model.layout.LayoutTemplateData;

public final class TargetIdMapper implements ListHelper.Mapper {
    private ShopHomeBaseFragment presenter;

    TargetIdMapper(ShopHomeBaseFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Integer transform(Object obj) {
        LayoutTemplateData data = (LayoutTemplateData) obj;
        // An empty id maps to 0, and "42" gives 42; a non-numeric id makes Integer.valueOf throw
        // NumberFormatException.
        return !data.TargetInfo.TargetId.isEmpty() ? Integer.valueOf(data.TargetInfo.TargetId) : 0;
    }
}
