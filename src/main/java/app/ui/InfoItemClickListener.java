package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList;

import java.util.ArrayList;

/**
 * Taps on an info module page: a product opens its product page, a link of the body opens in the
 * browser.
 */
final class InfoItemClickListener implements SectionAdapter2.AdapterCallback {
    private final InfoModuleDetailFragment owner;

    InfoItemClickListener(InfoModuleDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClicked(InfoModuleCommonDetailDataItemList item) {
        new ECouponEventListener(owner).onItemSelected(new InfoModuleItem4(item));
    }

    @Override
    public void onImagesClicked(ArrayList<String> imageLinks, int index) {
        // The first commit has no full-screen gallery; the album's pager shows the pictures.
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
