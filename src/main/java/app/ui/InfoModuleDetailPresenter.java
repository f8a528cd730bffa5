package app.ui;

import android.text.TextUtils;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList;
import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetail;
import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetailData;
import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetail;
import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetailData;
import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetail;
import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetailData;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a loaded article, album or video into the sections of the info module page: its head, its
 * body, its tags and its products, which also fill the basket bar.
 */
final class InfoModuleDetailPresenter {
    /** What the page shares: the module last shown. */
    InfoModuleItem shareInfo;

    void showArticle(ListUpdateListener listener, InfoModuleArticleDetail detail) {
        if (isLoaded(listener, detail)) {
            InfoModuleArticleDetailData data = detail.Data;
            shareInfo = new InfoModuleItem(data, InfoModuleType.Article);
            ArrayList<CountProvider> items = new ArrayList<>();
            items.add(new ArticleDetailItem(data));
            items.add(new InfoSectionItem(4, null, data.getContent()));
            show(listener, items, data.getTags(), data.getItemList());
        }
    }

    void showAlbum(ListUpdateListener listener, InfoModuleAlbumDetail detail) {
        if (isLoaded(listener, detail)) {
            InfoModuleAlbumDetailData data = detail.Data;
            shareInfo = new InfoModuleItem(data, InfoModuleType.Album);
            ArrayList<CountProvider> items = new ArrayList<>();
            items.add(new AlbumDetailInfoItem(data));
            show(listener, items, data.getTags(), data.getItemList());
        }
    }

    void showVideo(ListUpdateListener listener, InfoModuleVideoDetail detail) {
        if (isLoaded(listener, detail)) {
            InfoModuleVideoDetailData data = detail.Data;
            shareInfo = new InfoModuleItem(data, InfoModuleType.Video);
            ArrayList<CountProvider> items = new ArrayList<>();
            items.add(new InfoSectionItem(1, data.getTitle(), data.getPublishedDate()));
            String link = TextUtils.htmlEncode(data.getClipLink());
            items.add(new InfoSectionItem(4, null, "<p><a href=\"" + link + "\">" + link + "</a></p>"
                    + StringUtils.emptyIfBlank(data.getContent())));
            show(listener, items, data.getTags(), data.getItemList());
        }
    }

    private static boolean isLoaded(ListUpdateListener listener, ReturnCode detail) {
        if (ApiReturnCode.API0001.name().equals(detail.getReturnCode())) {
            return true;
        }
        listener.forwardMessage(detail.getMessage());
        return false;
    }

    /** Adds the tags and the products after the page's own sections. */
    private static void show(ListUpdateListener listener, ArrayList<CountProvider> items, List<String> tags,
                             List<InfoModuleCommonDetailDataItemList> products) {
        if (tags != null && !tags.isEmpty()) {
            items.add(new InfoSectionItem(1, null, "#" + TextUtils.join(" #", tags)));
        }
        ArrayList<CountProvider> basket = new ArrayList<>();
        if (products != null) {
            for (InfoModuleCommonDetailDataItemList product : products) {
                basket.add(new InfoModuleItem4(product));
            }
        }
        items.addAll(basket);
        listener.forwardListUpdate(items, basket, false);
    }
}
