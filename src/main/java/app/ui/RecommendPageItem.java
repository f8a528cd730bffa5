/*
 * Pairs an InfoModuleItemModel with an InfoModuleItem2 template as a home list entry of view type
 * 1009, copying its name from the template at construction.
 */
package app.ui;

public final class RecommendPageItem implements HomeItem
{
	public InfoModuleItemModel data;
	private InfoModuleItem2 source;
	private String name;

	@Override
	public final ShopHomeComponentItem getTemplate()
	{
		return this.source;
	}

	@Override
	public final ListItem getData()
	{
		return this.data;
	}

	public RecommendPageItem(InfoModuleItemModel data, InfoModuleItem2 recommendItem)
	{
		this.data = data;
		this.source = recommendItem;
		this.name = this.source.getName();
	}

	@Override
	public final String getName()
	{
		return this.name;
	}

	@Override
	public final int getViewType()
	{
		return 1009;
	}
}
