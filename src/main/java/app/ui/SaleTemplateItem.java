/*
 * A home list entry of view type 1005 that joins a LayoutTemplateItem with a ShopHomeNoticeItem,
 * as SaleTemplateFactory builds it; its name is copied from the notice item.
 */
package app.ui;

public final class SaleTemplateItem implements HomeItem
{
	public LayoutTemplateItem data;
	private ShopHomeNoticeItem template;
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

	public SaleTemplateItem(LayoutTemplateItem layoutTemplateItem, ShopHomeNoticeItem noticeItem)
	{
		this.data = layoutTemplateItem;
		this.template = noticeItem;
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
		return 1005;
	}
}
