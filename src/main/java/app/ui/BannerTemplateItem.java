/*
 * Pairs a BannerItemModel with its BannerItem template as a home list entry of view type 1001,
 * reading its name from the template once, at construction.
 */
package app.ui;

import com.torlanix.data.model.layout.LayoutTemplateData;

public final class BannerTemplateItem implements HomeItem
{
	public BannerItemModel data;
	/**
	 * Public and not set by the constructor, so it stays null until something assigns it.
	 */
	public LayoutTemplateData layoutData;
	private BannerItem template;
	public String name;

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

	public BannerTemplateItem(BannerItemModel data, BannerItem template)
	{
		this.data = data;
		this.template = template;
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
		return 1001;
	}
}
