/*
 * Dispatches itself to the handlers for its exact class and returns itself.
 */
package infinity.event;

/**
 * Base of every event; call() hands it to the EventManager's handlers for its type.
 */
public class Event {

	public Event call() {
		EventManager.call(this);
		return this;
	}
}
