/*
 * Home screen adapter that maps each HomeItem's view type to a layout and holder, and routes item
 * clicks to navigation. The base adapter reads the list through getItems and asks getItemType for
 * each position. onCreateItemViewHolder then builds the matching holder, passing this adapter as
 * its HomeItemListener. activity and viewPager must be set before holders are created, because the
 * pager holder and the placeholder use them. clearItems empties the shared list and refreshes the
 * view.
 */
package app.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torlanix.data.model.infomodule.InfoModuleItemOfficial;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.ranking.SaleRankingData;
import com.torlanix.data.model.salepage.SalePageShort;

import java.util.ArrayList;
import java.util.List;

public final class HomeLayoutAdapter extends BaseViewHolderAdapter implements HomeItemListener {

    public List<HomeItem> items = new ArrayList<>();
    public ViewPager viewPager;
    public FragmentActivity activity;

    public HomeLayoutAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected final int getItemType(int position) {
        // The view type comes from the item itself, so the order of the list alone decides which
        // holder each position gets.
        HomeItem item = this.items.get(position);
        return item.getViewType();
    }

    @Override
    protected final ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        // Each view type from 1001 to 1013 maps to one layout and holder class; 1012 and 1013
        // share the divider holder.
        if (viewType == 1004) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.banner_item_layout, parent, false);
            return new BannerImageViewHolder((ImageView) view, this);

        } else if (viewType == 1005) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_item_layout5, parent, false);
            return new CategoryViewHolder(view, this);

        } else if (viewType == 1006) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sale_page_block_layout, parent, false);
            return new SalePageListViewHolder(view, this);

        } else if (viewType == 1007) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ad_item_layout, parent, false);
            return new ImageItemViewHolder((ImageView) view, this);

        } else if (viewType == 1008) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ad_layout, parent, false);
            return new AdItemViewHolder(view, this);

        } else if (viewType == 1009) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.info_module_item_layout, parent, false);
            return new InfoModuleViewHolder(view, this);

        } else if (viewType == 1010) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sale_ranking_item_layout, parent, false);
            return new SaleRankingViewHolder(view, this);

        } else if (viewType == 1012
                || viewType == 1013) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_divider_item_layout, parent, false);
            return new DividerViewHolder(view, this);

        } else if (viewType == 1002) {

            // The pager holder is built without inflating a layout. It reuses the adapter's
            // activity and viewPager plus a new PageIndicator, so both fields must be set before
            // an item of type 1002 is shown.
            return new HomePagerViewHolder(this.activity, this.viewPager, new PageIndicator(parent.getContext()));

        } else if (viewType == 1003) {

            ImageView view = (ImageView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_image_ad, parent, false);
            return new ImageAdViewHolder(view, this);

        } else if (viewType == 1001) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.shop_item_layout, parent, false);
            return new ShopHomeViewHolder(view, this);

        } else if (viewType == 1011) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ad_item_layout2, parent, false);
            return new AdItemViewHolder2(view, this);

        } else {

            // Any type not listed gets a GONE placeholder with no listener, so unknown items take
            // up no space. this.activity must already be set at this point.
            View placeHolderView = new View(this.activity);
            placeHolderView.setVisibility(View.GONE);
            return new PlaceholderViewHolder(placeHolderView, null);
        }
    }

    @Override
    protected final List<HomeItem> getItems() {
        return this.items;
    }

    public final void clearItems() {
        // The list is emptied in place because getItems hands this same list to the base adapter;
        // all rows are then refreshed.
        this.items.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public final void handleItemClick(HomeItem item) {

        // Clicks are routed by view type. Each cast assumes the item, or its wrapped data, has the
        // class that view type carries; otherwise a ClassCastException is thrown.
        switch (item.getViewType()) {

            case 1001:

                BannerTemplateItem singleBannerItem = (BannerTemplateItem) item;
                LayoutTemplateData singleBannerLayoutData = singleBannerItem.layoutData;

                // Type 1001 takes its layout data from the BannerTemplateItem itself, while types
                // 1003 to 1008 unwrap it from getData().getData(). Both paths call
                // LoginNavigator.navigate with the same value, 357.
                LoginNavigator.navigate(this.activity, 357, singleBannerLayoutData);

                break;

            case 1003:
            case 1004:
            case 1005:
            case 1006:
            case 1007:
            case 1008:

                LayoutTemplateData templateData = (LayoutTemplateData) item.getData().getData();

                LoginNavigator.navigate(this.activity, 357, templateData);

                break;

            case 1009:

                InfoModuleItemOfficial moduleData = (InfoModuleItemOfficial) item.getData().getData();

                String type = moduleData.InfoModuleTypeDesc;

                int id = moduleData.ModuleId;

                TorlaNixApplication.getAppResources();
                // Builds a module link from the module's type description and id plus a fixed
                // label, then launches it from the activity.
                LoginNavigator.buildModuleLink(type, id, "\u4e3b\u984c\u63a8\u85a6")
                        .launch(this.activity);

                break;

            case 1010:

                SaleRankingData rankingItem = (SaleRankingData) item.getData().getData();

                FragmentActivity activity = this.activity;
                // The ranking's sale page id is cast to int before the page is opened.
                LoginNavigator.openSalePage(activity, (int) rankingItem.HotSaleRanking_SalePageId);

                break;


            case 1011:

                SalePageShort salePageShort = (SalePageShort) item.getData().getData();

                FragmentActivity activity2 = this.activity;
                // Type 1011 opens the sale page whose id the SalePageShort carries.
                LoginNavigator.openSalePage(activity2, salePageShort.SalePageId);

                break;


            case 1012:

                // Divider items of type 1012 open a full-screen list chosen by the template's
                // component name: HotSaleRank opens SaleRankingFragment and SpBlog opens
                // InfoModuleFragment. Both use the same redirect action and screen animations, and
                // any other name does nothing.
                if ("HotSaleRank".equals(item.getTemplate().getComponentName())) {

                    FragmentLauncher launcher = new FragmentLauncher();
                    launcher.fragmentClass = SaleRankingFragment.class;
                    launcher.action = "com.torlanix.CONTENT_REDIRECT";
                    launcher.enterAnim = R.anim.screen_enter;
                    launcher.exitAnim = R.anim.screen_exit;
                    launcher.launch(this.activity);

                } else if ("SpBlog".equals(item.getTemplate().getComponentName())) {

                    FragmentLauncher launcher = new FragmentLauncher();
                    launcher.fragmentClass = InfoModuleFragment.class;
                    launcher.action = "com.torlanix.CONTENT_REDIRECT";
                    launcher.enterAnim = R.anim.screen_enter;
                    launcher.exitAnim = R.anim.screen_exit;
                    launcher.launch(this.activity);
                }
                break;

            // Type 1002, type 1013 and any unlisted type ignore clicks.
            default:
        }
    }
}
