/*
 * A home list entry of view type 1008 that joins a LayoutTemplateItem with a ShopHomeVideoItem, as
 * ImageTemplateFactory builds it; its name is copied from the video item.
 */
package app.ui;

public final class ImageTemplateItem implements HomeItem
{
	public LayoutTemplateItem data;
	private ShopHomeVideoItem template;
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

	public ImageTemplateItem(LayoutTemplateItem layoutTemplateItem, ShopHomeVideoItem videoItem)
	{
		this.data = layoutTemplateItem;
		this.template = videoItem;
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
		return 1008;
	}
}
