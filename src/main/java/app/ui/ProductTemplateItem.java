/*
 * A home list entry of view type 1004 that joins a LayoutTemplateItem with a ShopHomeLinkItem, as
 * ProductTemplateFactory builds it; its name is copied from the link item.
 */
package app.ui;

public final class ProductTemplateItem implements HomeItem
{
	public LayoutTemplateItem data;
	private ShopHomeLinkItem template;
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

	public ProductTemplateItem(LayoutTemplateItem layoutTemplateItem, ShopHomeLinkItem linkItem)
	{
		this.data = layoutTemplateItem;
		this.template = linkItem;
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
		return 1004;
	}
}
