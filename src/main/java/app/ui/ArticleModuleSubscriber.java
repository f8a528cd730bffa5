package app.ui;

import com.torlanix.data.model.infomodule.articlelist.ArticleModule;

/**
 * Passes a loaded page of the article list to its callback.
 */
final class ArticleModuleSubscriber extends BaseSubscriber {
    private ArticleListFragment parent;
    private ArticleModuleCallback callback;

    ArticleModuleSubscriber(ArticleListFragment parent, ArticleModuleCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public final void onNext(Object object) {
        this.callback.onArticleLoaded((ArticleModule) object);
    }
}
