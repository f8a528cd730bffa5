/*
 * Describes a home list entry by its data, template, name and view type.
 */
package app.ui;

public interface HomeItem<T1 extends ListItem,T2 extends ShopHomeComponentItem>
{
	T2 getTemplate();

	T1 getData();

	String getName();

	int getViewType();

}
