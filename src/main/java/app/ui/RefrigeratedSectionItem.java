/*
 * Section header item for refrigerated goods, identified by a fixed view type code.
 */
package app.ui;

public final class RefrigeratedSectionItem implements CartSection {

	private int sectionCode;
	private String sectionTitle;
	private int sectionType;

	public RefrigeratedSectionItem(String title, int freezingType) {
		sectionTitle = title;
		sectionType = freezingType;
		sectionCode = 10001;
	}

	@Override
	public final int getItemType() {
		return sectionCode;
	}

	@Override
	public final int getCount() {
		// Returns the freezing type passed to the constructor, not a count of items.
		return sectionType;
	}
}
