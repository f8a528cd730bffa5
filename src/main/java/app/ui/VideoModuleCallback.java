/*
 * Handles a video module response for an article list fragment: the return code is looked up in
 * ApiReturnCode, a success feeds the parsed articles to the fragment, and the second known code
 * shows the server's message in a dialog.
 */
package app.ui;

import android.app.AlertDialog;

import com.torlanix.data.model.infomodule.videolist.VideoModule;

final class VideoModuleCallback implements VideoModuleLoadListener {
    private ArticleListFragment fragment;
    private boolean replace;

    VideoModuleCallback(ArticleListFragment fragment, boolean replace) {
        this.fragment = fragment;
        this.replace = replace;
    }

    @Override
    public final void onVideoModuleLoaded(VideoModule module) {
        ApiReturnCode apiReturnCode =
                UserAgentInterceptor.findEnumByName(module.getReturnCode(), ApiReturnCode.values());
        // Return codes that match no ApiReturnCode constant are dropped with no feedback to the
        // user, as are known codes other than the two handled below.
        if (apiReturnCode == null) {
            return;
        }
        switch (apiReturnCode) {
            case API0001:
                ArticleListParser parser = new ArticleListParser(module);
                // When the flag is true, the parsed articles are appended to the fragment's
                // current list and the adapter is refreshed; otherwise the whole parser is handed
                // to loadArticles.
                if (replace) {
                    fragment.getArticleList().addAll(parser.getArticles());
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    fragment.loadArticles(parser);
                }
                break;
            case API0002:
                new AlertDialog.Builder(fragment.getContext())
                        .setMessage(module.getMessage())
                        .setPositiveButton("確認", null)
                        .setCancelable(false)
                        .show();
                break;
        }
    }
}
