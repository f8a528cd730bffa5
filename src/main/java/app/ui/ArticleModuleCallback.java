/*
 * Handles a loaded article module by matching its return code to an ApiReturnCode. For API0001, it
 * parses the module and either appends the articles to the fragment's list or replaces the list.
 * For API0002, it shows the server message in a dialog that cannot be cancelled.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;

import com.torlanix.data.model.infomodule.articlelist.ArticleModule;

final class ArticleModuleCallback implements ArticleResultCallback {

    private ArticleListFragment fragment;
    private boolean appendMode;

    ArticleModuleCallback(ArticleListFragment fragment, boolean append) {
        this.fragment = fragment;
        this.appendMode = append;
    }

    @Override
    public final void onArticleLoaded(ArticleModule e) {
        // A return code that matches no ApiReturnCode gives null, and the result is then ignored
        // without any UI change.
        ApiReturnCode code = UserAgentInterceptor.findEnumByName(
                e.getReturnCode(), ApiReturnCode.values());
        if (code == null) {
            return;
        }

        switch (code) {
            case API0001:
                ArticleListParser result = new ArticleListParser(e);

                // appendMode is fixed at construction. When true, this is a paging load that
                // extends the current list and refreshes the adapter. When false, the whole list
                // is replaced through setArticles.
                if (appendMode) {
                    ArticleListFragment.getItems(fragment).addAll(result.getArticles());
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    ArticleListFragment.setArticles(fragment, result);
                }
                break;
            case API0002:
                Context context = fragment.getContext();
                String message = e.getMessage();
                new AlertDialog.Builder(context).setMessage(message)
                        .setPositiveButton("確認", null).setCancelable(false).show();
                break;
            default:
                break;
        }
    }
}
