package app.ui;

import android.view.View;

import com.torlanix.data.model.layout.LayoutTemplateData;

import java.util.ArrayList;

/**
 * The login screen's ad: shown when the shop has one.
 */
final class LayoutTemplateListener implements MainPageDataLoader.LayoutTemplateCallback {
    private final ShopDataSource fragment;

    LayoutTemplateListener(ShopDataSource fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutTemplatesLoaded(ArrayList<LayoutTemplateData> templates) {
        fragment.adImageView.setVisibility(templates != null && !templates.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
