/*
 * Lazily creates one shared holder using double-checked locking; the volatile field makes a fully
 * built instance visible to other threads.
 */
package app.ui;

public class CartManagerHolder {
	public ImageLoader2 cart;

	public volatile static CartManagerHolder instance;
	
	public static CartManagerHolder getInstance() {
		if (instance == null) {
			synchronized (CartManagerHolder.class) {
				if (instance == null) {
					instance = new CartManagerHolder();
				}
			}
		}
		return instance;
	}
}
