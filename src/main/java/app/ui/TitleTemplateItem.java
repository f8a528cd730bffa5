/*
 * A home list entry of view type 1003 that joins a LayoutTemplateItem with a ShopHomeCouponItem,
 * as TitleTemplateFactory builds it; its name is copied from the coupon item.
 */
package app.ui;

public final class TitleTemplateItem implements HomeItem
{
	public LayoutTemplateItem data;
	private ShopHomeCouponItem template;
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

	public TitleTemplateItem(LayoutTemplateItem layoutTemplateItem, ShopHomeCouponItem couponItem)
	{
		this.data = layoutTemplateItem;
		this.template = couponItem;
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
		return 1003;
	}
}
