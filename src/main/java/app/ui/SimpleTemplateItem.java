/*
 * Pairs an ECouponListItem with a CategoryItem2 template as a home list entry of view type 1002,
 * copying its name from the template at construction.
 */
package app.ui;

public final class SimpleTemplateItem implements HomeItem
{
	public ECouponListItem data;
	private CategoryItem2 source;
	private String name;

	@Override
	public final ShopHomeComponentItem getTemplate()
	{
		return this.source;
	}

	public SimpleTemplateItem(ECouponListItem couponItemData, CategoryItem2 categoryItem2)
	{
		this.data = couponItemData;
		this.source = categoryItem2;
		this.name = this.source.getName();
	}

	@Override
	public final ListItem getData()
	{
		return this.data;
	}

	@Override
	public final String getName()
	{
		return this.name;
	}

	@Override
	public final int getViewType()
	{
		return 1002;
	}
}
