/*
 * List entry for a section title that holds the header text, background color, divider flag and
 * sticky flag. Its name is built from the component name and never from the ad code.
 */
package app.ui;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

public final class SectionHeaderItem extends ShopHomeComponentItem {

    public String title;
    public boolean showDivider;
    public int backgroundColor;
    public boolean isSticky;

    public SectionHeaderItem(ShopHomeTemplateComponent component, String title, int backgroundColor, boolean showDivider, boolean isSticky) {
        super(component);
        this.title = title;
        this.showDivider = showDivider;
        this.backgroundColor = backgroundColor;
        this.isSticky = isSticky;
    }

    @Override
    public final String getName() {
        // A component named Ranking gives SectionHeader_Ranking, even when it has an ad code.
        return "SectionHeader_" + getComponentName();
    }
}
