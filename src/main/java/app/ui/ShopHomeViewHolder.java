package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.torlanix.data.model.layout.LayoutTemplateData;

import java.util.ArrayList;

/**
 * The shop home's banner carousel; a tap on a banner opens that banner's target.
 */
public class ShopHomeViewHolder extends BaseViewHolderAdapter.ViewHolder<HomeItem> {
    AutoScrollViewPager autoScrollPager;

    public ShopHomeViewHolder(View itemView, HomeItemListener listener) {
        super(itemView, listener);
        this.autoScrollPager = (AutoScrollViewPager) itemView.findViewById(R.id.home_item_banner);
    }

    @Override
    public void bind(HomeItem item) {
        super.bind(item);
        final BannerTemplateItem bannerItem = (BannerTemplateItem) item;
        final ArrayList<LayoutTemplateData> banners = bannerItem.data.banners;
        ArrayList<String> urls = new ArrayList<>();
        for (LayoutTemplateData banner : banners) {
            urls.add(banner.PicturePath.FullUrl);
        }
        BannerPagerAdapter adapter = new BannerPagerAdapter(itemView.getContext(), urls) {
            @Override
            public ImageView createImageView() {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return image;
            }
        };
        adapter.listener = position -> {
            bannerItem.layoutData = banners.get(position);
            handleItemClick();
        };
        autoScrollPager.setAdapter(adapter);
    }
}
