/*
 * Predicate that accepts a layout template only when its code matches the official blog template
 * code.
 */
package app.ui;

import com.torlanix.data.model.layout.LayoutTemplateCodeAndData;

final class BlogTemplateFilter implements ListHelper.Predicate {
    private ShopHomeBaseFragment presenter;

    BlogTemplateFilter(ShopHomeBaseFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean test(Object obj) {
        LayoutTemplateCodeAndData template = (LayoutTemplateCodeAndData) obj;
        // String.matches needs the whole code to match, and the pattern has no regex
        // metacharacters, so this works as an exact comparison; a null Code throws.
        return template.Code.matches("MobileHome_SpBlogOfficial");
    }
}
