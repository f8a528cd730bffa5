/*
 * A home entry of view type 1006 built by ProductDetailFactory, joining a LayoutTemplateItem with
 * a ShopHomeImageItem. The picture, title, prices and sale page id are all read from the layout
 * item's templateData.
 */
package app.ui;

public final class ProductDetailItem implements HomeItem, SalePageInfo, PicUrlProvider
{
	public LayoutTemplateItem data;
	private ShopHomeImageItem template;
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

	public ProductDetailItem(LayoutTemplateItem layoutTemplateItem, ShopHomeImageItem imageItem)
	{
		this.data = layoutTemplateItem;
		this.template = imageItem;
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
		return 1006;
	}

	@Override
	public final String getPicUrl()
	{
		// Returns FullUrl unchanged, unlike PicItem, which prepends a scheme.
		return this.data.templateData.PicturePath.FullUrl;
	}

	@Override
	public final String getTitle()
	{
		return this.data.templateData.Title;
	}

	@Override
	public final Double getPrice()
	{
		return this.data.templateData.Price;
	}

	@Override
	public final Double getSuggestPrice()
	{
		return this.data.templateData.SuggestPrice;
	}

	@Override
	public final int getSalePageId()
	{
		// SalePageId is stored as text; Integer.parseInt throws NumberFormatException when it is
		// null, empty or not a whole number.
		return Integer.parseInt(this.data.templateData.SalePageId);
	}
}
