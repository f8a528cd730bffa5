/*
 * A home entry built from a SectionHeaderItem, whose view type depends on that header: 1013 when
 * it is sticky and 1012 otherwise.
 */
package app.ui;

/**
 * getData returns the info module model passed to the constructor.
 */
public final class ToggleTemplateItem implements HomeItem
{
	public SectionHeaderItem source;
	private String name;

	@Override
	public final ShopHomeComponentItem getTemplate()
	{
		return this.source;
	}

	public ToggleTemplateItem(InfoModuleItemModel infoModuleItemModel, SectionHeaderItem sectionHeaderItem)
	{
		this.source = sectionHeaderItem;
		this.pageData = infoModuleItemModel;
		this.name = this.source.getName();
	}

	/**
	 * The null initializer runs before the constructor body, so the constructor's assignment is
	 * the value that holds.
	 */
	private InfoModuleItemModel pageData = null;

	@Override
	public final ListItem getData()
	{
		return this.pageData;
	}

	@Override
	public final String getName()
	{
		return this.name;
	}

	@Override
	public final int getViewType()
	{
		// isSticky is read on each call, so changing the header after construction changes the
		// view type.
		if (this.source.isSticky)
		{
			return 1013;
		}

		return 1012;
	}
}
