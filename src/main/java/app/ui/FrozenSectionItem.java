/*
 * Section header item for frozen goods, identified by a fixed view type code.
 */
package app.ui;

public final class FrozenSectionItem implements CartSection {

	private int sectionCode;
	private String sectionTitle;
	private int sectionType;

	public FrozenSectionItem(String title, int freezingType) {
		sectionTitle = title;
		sectionType = freezingType;
		sectionCode = 10002;
	}

	@Override
	public final int getItemType() {
		return sectionCode;
	}

	@Override
	public final int getCount() {
		// Returns the freezing type given to the constructor, not a count of items.
		return sectionType;
	}
}
