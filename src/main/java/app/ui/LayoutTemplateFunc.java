/*
 * RxJava step that stores the fetched layout templates on the presenter and then chains into the
 * next request. It first passes the recommended-category template to updateCidList. If the blog
 * template has data, it then returns the info module request built from that template. When the
 * list is null, or the blog template is absent or has no data, it emits a single null instead, so
 * the chain still continues.
 */
package app.ui;

import com.torlanix.data.model.layout.LayoutTemplateCodeAndData;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

final class LayoutTemplateFunc implements Func1 {
    private ShopHomeBaseFragment presenter;

    LayoutTemplateFunc(ShopHomeBaseFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object result) {
        ArrayList templates = (ArrayList) result;
        this.presenter.layoutTemplates = templates;
        if (this.presenter.layoutTemplates != null) {
            ShopHomeBaseFragment fragment = this.presenter;
            LayoutTemplateCodeAndData categoryTemplate = (LayoutTemplateCodeAndData) ListHelper.findFirst(this.presenter.layoutTemplates, new RecommendCategoryFilter(fragment));
            ShopHomeBaseFragment.updateCidList(this.presenter, categoryTemplate);
            ShopHomeBaseFragment blogFragment = this.presenter;
            LayoutTemplateCodeAndData blogTemplate = (LayoutTemplateCodeAndData) ListHelper.findFirst(this.presenter.layoutTemplates, new BlogTemplateFilter(blogFragment));
            // All three checks are needed, because a missing template or a null or empty Data list
            // gives no values to build the request from.
            if (blogTemplate != null && blogTemplate.Data != null && !blogTemplate.Data.isEmpty()) {
                return TorlaNixApiClient.getInfoModuleOfficial(ShopHomeBaseFragment.buildInfoModuleValues(this.presenter, blogTemplate));
            }
            return Observable.just(null);
        } else {
            return Observable.just(null);
        }
    }
}
