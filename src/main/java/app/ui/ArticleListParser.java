package app.ui;

import com.torlanix.data.model.infomodule.albumlist.AlbumModule;
import com.torlanix.data.model.infomodule.albumlist.AlbumModuleDataList;
import com.torlanix.data.model.infomodule.articlelist.ArticleModule;
import com.torlanix.data.model.infomodule.videolist.VideoModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a loaded page of the article, album or video list into the rows of the list.
 */
final class ArticleListParser {
    private final ArrayList<AlbumItemModel> articles = new ArrayList<>();

    ArticleListParser(ArticleModule module) {
        add(module.Data);
    }

    ArticleListParser(AlbumModule module) {
        add(module.Data);
    }

    ArticleListParser(VideoModule module) {
        add(module.Data);
    }

    private void add(List<AlbumModuleDataList> data) {
        if (data != null) {
            for (AlbumModuleDataList item : data) {
                articles.add(new AlbumModuleItem(item));
            }
        }
    }

    ArrayList<AlbumItemModel> getArticles() {
        return articles;
    }

    ArrayList<AlbumItemModel> getAlbumArticles() {
        return articles;
    }
}
