/*
 * Builds HomeItem entries from a ShopHomeTemplateComponent and its LayoutTemplateData. Each nested
 * factory wraps the layout data in a new LayoutTemplateItem with view type 357 and an empty name,
 * then wraps the component in one ShopHome item and joins the two in its item class. The pairings
 * are: title with a coupon item, product with a link item, image with a video item, list with a
 * banner item, product detail with an image item, and sale with a notice item.
 */
package app.ui;

import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

public abstract class HomeItemFactory
{
	/**
	 * Passed to every LayoutTemplateItem built here; no nested factory changes it.
	 */
	protected int baseViewType = 357;
	/**
	 * Each call builds new objects, handing the component to the ShopHome wrapper and the layout
	 * data to the LayoutTemplateItem.
	 */
	public abstract HomeItem createItem(ShopHomeTemplateComponent component, LayoutTemplateData layoutData);

	/**
	 * Its result reports view type 1003.
	 */
	public static final class TitleTemplateFactory extends HomeItemFactory
	{
		@Override
		public final HomeItem createItem(ShopHomeTemplateComponent component, LayoutTemplateData layoutData)
		{
			LayoutTemplateItem layoutTemplateItem = new LayoutTemplateItem<>(this.baseViewType, "", layoutData);
			ShopHomeCouponItem couponItem = new ShopHomeCouponItem(component);
			return new TitleTemplateItem(layoutTemplateItem, couponItem);
		}
	}

	/**
	 * Its result reports view type 1004.
	 */
	public static final class ProductTemplateFactory extends HomeItemFactory
	{
		@Override
		public final HomeItem createItem(ShopHomeTemplateComponent component, LayoutTemplateData layoutData)
		{
			LayoutTemplateItem layoutTemplateItem = new LayoutTemplateItem<>(this.baseViewType, "", layoutData);
			ShopHomeLinkItem linkItem = new ShopHomeLinkItem(component);
			return new ProductTemplateItem(layoutTemplateItem, linkItem);
		}
	}

	/**
	 * Its result reports view type 1008.
	 */
	public static final class ImageTemplateFactory extends HomeItemFactory
	{
		@Override
		public final HomeItem createItem(ShopHomeTemplateComponent component, LayoutTemplateData layoutData)
		{
			LayoutTemplateItem layoutTemplateItem = new LayoutTemplateItem<>(this.baseViewType, "", layoutData);
			ShopHomeVideoItem videoItem = new ShopHomeVideoItem(component);
			return new ImageTemplateItem(layoutTemplateItem, videoItem);
		}
	}

	/**
	 * Its result reports view type 1007.
	 */
	public static final class ListTemplateFactory extends HomeItemFactory
	{
		@Override
		public final HomeItem createItem(ShopHomeTemplateComponent component, LayoutTemplateData layoutData)
		{
			LayoutTemplateItem layoutTemplateItem = new LayoutTemplateItem<>(this.baseViewType, "", layoutData);
			ShopHomeBannerItem bannerItem = new ShopHomeBannerItem(component);
			return new ListTemplateItem(layoutTemplateItem, bannerItem);
		}
	}

	/**
	 * Its result also answers picture and sale page queries from the layout data, and reports view
	 * type 1006.
	 */
	public static final class ProductDetailFactory extends HomeItemFactory
	{
		@Override
		public final HomeItem createItem(ShopHomeTemplateComponent component, LayoutTemplateData layoutData)
		{
			LayoutTemplateItem layoutTemplateItem = new LayoutTemplateItem<>(this.baseViewType, "", layoutData);
			ShopHomeImageItem imageItem = new ShopHomeImageItem(component);
			return new ProductDetailItem(layoutTemplateItem, imageItem);
		}
	}

	/**
	 * Its result reports view type 1005.
	 */
	public static final class SaleTemplateFactory extends HomeItemFactory
	{
		@Override
		public final HomeItem createItem(ShopHomeTemplateComponent component, LayoutTemplateData layoutData)
		{
			LayoutTemplateItem layoutTemplateItem = new LayoutTemplateItem<>(this.baseViewType, "", layoutData);
			ShopHomeNoticeItem noticeItem = new ShopHomeNoticeItem(component);
			return new SaleTemplateItem(layoutTemplateItem, noticeItem);
		}
	}

}
