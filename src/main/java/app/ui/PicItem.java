/*
 * Wraps a SalePageItemModel and its SalePageItem as a home entry of view type 1011, answering
 * picture and sale page queries from the model's salePage fields.
 */
package app.ui;

public final class PicItem implements HomeItem, PicUrlProvider, SalePageInfo
{
	public SalePageItemModel data;
	private SalePageItem template;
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

	public PicItem(SalePageItemModel data, SalePageItem template)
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
		return 1011;
	}

	@Override
	public final String getPicUrl()
	{
		return "https:" + this.data.salePage.PicUrl;
	}

	@Override
	public final String getTitle()
	{
		return this.data.salePage.Title;
	}

	@Override
	public final Double getPrice()
	{
		return this.data.salePage.Price;
	}

	@Override
	public final Double getSuggestPrice()
	{
		return this.data.salePage.SuggestPrice;
	}

	@Override
	public final int getSalePageId()
	{
		return this.data.salePage.SalePageId;
	}
}
