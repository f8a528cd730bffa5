/*
 * Contract for an item that exposes its Category and a selection flag.
 */
package app.ui;

import com.torlanix.data.model.category.Category;

public interface CategorySelectable {
	Category getCategory();

	void setSelected(boolean selected);

	boolean isSelected();
}
