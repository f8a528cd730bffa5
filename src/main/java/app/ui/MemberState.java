/*
 * Lazily creates one shared MemberState holding a LoginTypeProvider, using double-checked locking
 * on a volatile field.
 */
package app.ui;

public class MemberState {
	public LoginTypeProvider cart;

	public volatile static MemberState instance;
	
	public static MemberState getInstance() {
		if (instance == null) {
			synchronized (MemberState.class) {
				if (instance == null) {
					instance = new MemberState();
				}
			}
		}
		return instance;
	}
	
}
