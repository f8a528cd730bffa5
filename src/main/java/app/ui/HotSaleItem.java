/*
 * Wraps a RankingItemModel and its RankingItem as a home list entry of view type 1010, and answers
 * SalePageInfo queries by reading the model's hotSaleRanking fields.
 */
package app.ui;

public final class HotSaleItem implements HomeItem, SalePageInfo
{
	public RankingItemModel data;
	private RankingItem source;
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

	public HotSaleItem(RankingItemModel data, RankingItem rankingItem)
	{
		this.data = data;
		this.source = rankingItem;
		// The name is copied once here, so getName returns this copy rather than asking the
		// template again.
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
		return 1010;
	}

	@Override
	public final String getTitle()
	{
		return this.data.hotSaleRanking.HotSaleRanking_SalePageTitle;
	}

	@Override
	public final Double getPrice()
	{
		return this.data.hotSaleRanking.HotSaleRanking_Price;
	}

	@Override
	public final Double getSuggestPrice()
	{
		return this.data.hotSaleRanking.HotSaleRanking_SuggestPrice;
	}

	@Override
	public final int getSalePageId()
	{
		// The stored id has a wider type and is narrowed to int by the cast.
		return (int) this.data.hotSaleRanking.HotSaleRanking_SalePageId;
	}
}
