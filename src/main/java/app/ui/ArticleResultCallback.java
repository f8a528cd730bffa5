package app.ui;

import com.torlanix.data.model.infomodule.articlelist.ArticleModule;

/**
 * Receives a loaded page of the article list.
 */
interface ArticleResultCallback {
    void onArticleLoaded(ArticleModule module);
}
