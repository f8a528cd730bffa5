/*
 * Wraps a single InfoModuleItem in a mutable public field that is set at construction.
 */
package app.ui;

public final class ProductHolder {

	public InfoModuleItem product;

	public ProductHolder(InfoModuleItem item) {
		this.product = item;
	}	
	
}
