/*
 * Lazily creates one shared EventDispatcher holding an EventConfig, using double-checked locking
 * on a volatile field.
 */
package app.ui;

public class EventDispatcher {

	public EventConfig config;
	public volatile static EventDispatcher instance;
	
	public static EventDispatcher getInstance() {
		if (instance == null) {
			synchronized (EventDispatcher.class) {
				if (instance == null) {
					instance = new EventDispatcher();
				}
			}
		}
		return instance;
	}
	
}
