/*
 * A home list entry of view type 1007 that joins a LayoutTemplateItem with a ShopHomeBannerItem,
 * as ListTemplateFactory builds it; its name is copied from the banner item.
 */
package app.ui;

public final class ListTemplateItem implements HomeItem
{
	public LayoutTemplateItem data;
	private ShopHomeBannerItem template;
	private String name;

	@Override
	public final ShopHomeComponentItem getTemplate()
	{
		return this.template;
	}

	@Override
	public final ListItem getData()
	{
		return this.data;
	}

	public ListTemplateItem(LayoutTemplateItem layoutTemplateItem, ShopHomeBannerItem bannerItem)
	{
		this.data = layoutTemplateItem;
		this.template = bannerItem;
		this.name = this.template.getName();
	}

	@Override
	public final String getName()
	{
		return this.name;
	}

	@Override
	public final int getViewType()
	{
		return 1007;
	}
}
